/*
 * Sends taps on the live list's type button to LiveListActivity.onViewClicked with the tapped
 * view, keeping the binding and activity it was built with.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debounce drops clicks until the main thread re-enables them, so a quick double tap
 * reaches onViewClicked once.
 */
class LiveListTypeClickListener extends DebouncingOnClickListener {
    final LiveListActivity_ViewBinding liveListBinding;
    final LiveListActivity liveListActivity;

    LiveListTypeClickListener(LiveListActivity_ViewBinding liveListBinding, LiveListActivity liveListActivity) {
        this.liveListBinding = liveListBinding;
        this.liveListActivity = liveListActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity has to branch on the view's id, since back, subject and type taps all
        // arrive at this one method.
        liveListActivity.onViewClicked(view);
    }
}
