/*
 * Sends taps on the ll_My_Bank row to MyQuestionActivity.onViewClicked, where that id opens
 * MyQuestionItemActivity with type "1".
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: repeated taps within one main-thread frame produce a single onViewClicked
 * call.
 */
class MyQuestionBankClickListener extends DebouncingOnClickListener {
    final MyQuestionActivity_ViewBinding myQuestionBinding;
    final MyQuestionActivity myQuestionActivity;

    MyQuestionBankClickListener(MyQuestionActivity_ViewBinding myQuestionBinding, MyQuestionActivity myQuestionActivity) {
        this.myQuestionBinding = myQuestionBinding;
        this.myQuestionActivity = myQuestionActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife calls doClick only for taps that pass its debounce; the view keeps its id
        // for the switch.
        myQuestionActivity.onViewClicked(view);
    }
}
