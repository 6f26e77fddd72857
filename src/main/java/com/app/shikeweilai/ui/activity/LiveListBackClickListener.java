/*
 * Holds the LiveListActivity binding and the activity it was built with, and sends back-arrow taps
 * to the activity's onViewClicked along with the tapped view.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by ButterKnife: taps are ignored until the main thread re-enables clicks, so
 * onViewClicked runs once.
 */
class LiveListBackClickListener extends DebouncingOnClickListener {
    final LiveListActivity_ViewBinding liveListBinding;
    final LiveListActivity liveListActivity;

    LiveListBackClickListener(LiveListActivity_ViewBinding liveListBinding, LiveListActivity liveListActivity) {
        this.liveListBinding = liveListBinding;
        this.liveListActivity = liveListActivity;
    }


    @Override
    public void doClick(View view) {
        // The view is passed so onViewClicked can tell this tap apart from the subject and type
        // buttons, which call the same method.
        liveListActivity.onViewClicked(view);
    }
}
