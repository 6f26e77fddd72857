/*
 * Keeps the help tabs in step with swipes. HelpTabSelectListener does the same for taps, and both
 * go through updateTabStyle.
 */
package com.app.shikeweilai.ui.activity;

import androidx.viewpager.widget.ViewPager;

/** Highlights the title of the page swiped to. */
class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    final HelpFeedbackActivity activity;

    HelpPageChangeListener(HelpFeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * The interface requires this; only a settled selection changes the tab titles.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
