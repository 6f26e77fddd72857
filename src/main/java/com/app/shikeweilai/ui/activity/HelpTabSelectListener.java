/*
 * Paired with HelpPageChangeListener, so a tap and a swipe both restyle the tabs through
 * updateTabStyle.
 */
package com.app.shikeweilai.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** Highlights the tapped tab's title. */
class HelpTabSelectListener implements OnTabSelectListener {
    final HelpFeedbackActivity activity;

    HelpTabSelectListener(HelpFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.updateTabStyle(position);
    }

    /**
     * Tapping the tab that is already selected changes nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
