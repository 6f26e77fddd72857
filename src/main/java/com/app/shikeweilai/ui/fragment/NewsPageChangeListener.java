/*
 * Forwards each newly selected page index straight to NewsFragment.refreshTabStyles; the other
 * pager callbacks keep SimpleOnPageChangeListener's empty defaults.
 */
package com.app.shikeweilai.ui.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * A swipe to another category page gives its tab the selected style, as a tap on the tab does.
 */
class NewsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final NewsFragment fragment;

    NewsPageChangeListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.refreshTabStyles(position);
    }
}
