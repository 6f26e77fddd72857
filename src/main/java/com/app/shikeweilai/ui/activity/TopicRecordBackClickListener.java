/*
 * Passes each tap that gets through the debounce on to TopicRecordActivity.onViewClicked, handing
 * the tapped view over unchanged so the activity receives the actual back view.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeat taps are swallowed by ButterKnife's debounce until the main thread posts the re-enable,
 * so onViewClicked fires once.
 */
class TopicRecordBackClickListener extends DebouncingOnClickListener {
    final TopicRecordActivity_ViewBinding topicRecordBinding;
    final TopicRecordActivity topicRecordActivity;

    TopicRecordBackClickListener(TopicRecordActivity_ViewBinding topicRecordBinding, TopicRecordActivity topicRecordActivity) {
        this.topicRecordBinding = topicRecordBinding;
        this.topicRecordActivity = topicRecordActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only after its own check lets the tap through, so
     * this method does no filtering of its own.
     */
    @Override
    public void doClick(View view) {
        topicRecordActivity.onViewClicked(view);
    }
}
