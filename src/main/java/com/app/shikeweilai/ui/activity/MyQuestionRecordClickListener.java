/*
 * Sends taps on the ll_Record row to MyQuestionActivity.onViewClicked, which opens
 * TopicRecordActivity for that id.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife drops repeat clicks until its main-thread re-enable runs, so a burst of taps yields
 * one onViewClicked call.
 */
class MyQuestionRecordClickListener extends DebouncingOnClickListener {
    final MyQuestionActivity_ViewBinding myQuestionBinding;
    final MyQuestionActivity myQuestionActivity;

    MyQuestionRecordClickListener(MyQuestionActivity_ViewBinding myQuestionBinding, MyQuestionActivity myQuestionActivity) {
        this.myQuestionBinding = myQuestionBinding;
        this.myQuestionActivity = myQuestionActivity;
    }

    @Override
    public void doClick(View view) {
        // Passes the view through unchanged; besides the two references, the listener holds no
        // state of its own.
        myQuestionActivity.onViewClicked(view);
    }
}
