package com.app.shikeweilai.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The news list of NewsTypeFragment sits in the fragment's scroll view, which does the scrolling,
 * so the list itself never scrolls vertically.
 */
class NewsTypeLayoutManager extends LinearLayoutManager {
    final NewsTypeFragment fragment;

    NewsTypeLayoutManager(NewsTypeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
