/*
 * Passes each tap that gets through the debounce on to TopicRecordActivity.onViewClicked, handing
 * the type view over unchanged so one activity method serves several views.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debounce ignores taps until the main thread re-enables clicks, so only one
 * onViewClicked call results.
 */
class TopicRecordTypeClickListener extends DebouncingOnClickListener {
    final TopicRecordActivity_ViewBinding topicRecordBinding;
    final TopicRecordActivity topicRecordActivity;

    TopicRecordTypeClickListener(TopicRecordActivity_ViewBinding topicRecordBinding, TopicRecordActivity topicRecordActivity) {
        this.topicRecordBinding = topicRecordBinding;
        this.topicRecordActivity = topicRecordActivity;
    }

    /**
     * doClick runs only for taps that get through the debounce check, so this forwarding needs no
     * guard of its own.
     */
    @Override
    public void doClick(View view) {
        topicRecordActivity.onViewClicked(view);
    }
}
