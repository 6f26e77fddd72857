package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to MyQuestionBankFragment.onViewClicked, passing along the clicked
 * view.
 */
class MyBankTapListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankTapListener(MyQuestionBankFragment_ViewBinding binding, 
      MyQuestionBankFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
