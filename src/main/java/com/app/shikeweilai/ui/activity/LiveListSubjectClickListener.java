/*
 * Sends taps on the live list's subject button to LiveListActivity.onViewClicked. It passes the
 * view so the activity can tell it apart from the other buttons that share that method.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread re-enables
 * it, so a double tap calls onViewClicked once.
 */
class LiveListSubjectClickListener extends DebouncingOnClickListener {
    final LiveListActivity_ViewBinding liveListBinding;
    final LiveListActivity liveListActivity;

    LiveListSubjectClickListener(LiveListActivity_ViewBinding liveListBinding, LiveListActivity liveListActivity) {
        this.liveListBinding = liveListBinding;
        this.liveListActivity = liveListActivity;
    }

    @Override
    public void doClick(View view) {
        // Same target method as the back and type listeners; only the view passed differs.
        liveListActivity.onViewClicked(view);
    }
}
