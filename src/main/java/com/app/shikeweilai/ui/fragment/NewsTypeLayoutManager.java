/*
 * Builds a default vertical LinearLayoutManager from the context; because canScrollVertically
 * returns false, RecyclerView ignores vertical drags and leaves them to its parent.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The news list of NewsTypeFragment sits in the fragment's scroll view, which does the scrolling,
 * so the list itself never scrolls vertically.
 */
class NewsTypeLayoutManager extends LinearLayoutManager {
    NewsTypeLayoutManager(NewsTypeFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
