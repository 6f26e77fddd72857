/*
 * Adapter that turns a ButterKnife click on the daily practice button into a call to
 * MyQuestionBankFragment.onViewClicked with that view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the daily practice button (tv_Daily_Practice) to
 * MyQuestionBankFragment.onViewClicked.
 */
class MyBankDailyPracticeClickListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankDailyPracticeClickListener(MyQuestionBankFragment_ViewBinding binding, 
      MyQuestionBankFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The base class drops taps that follow too closely, so the fragment sees one call per burst
    // of taps.
    fragment.onViewClicked(view);
  }
}
