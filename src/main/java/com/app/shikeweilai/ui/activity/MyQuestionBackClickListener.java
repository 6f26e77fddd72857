/*
 * Sends taps on MyQuestionActivity's back arrow to its onViewClicked, which finishes the screen
 * for that id.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by ButterKnife, so rapid repeat taps reach onViewClicked only once per main-thread
 * frame.
 */
class MyQuestionBackClickListener extends DebouncingOnClickListener {
    final MyQuestionActivity_ViewBinding myQuestionBinding;
    final MyQuestionActivity myQuestionActivity;

    MyQuestionBackClickListener(MyQuestionActivity_ViewBinding myQuestionBinding, MyQuestionActivity myQuestionActivity) {
        this.myQuestionBinding = myQuestionBinding;
        this.myQuestionActivity = myQuestionActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed through so onViewClicked can switch on its id.
        myQuestionActivity.onViewClicked(view);
    }
}
