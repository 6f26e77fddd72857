package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands a debounced click to MyQuestionBankFragment.onViewClicked together with the view that was
 * clicked.
 */
class MyBankBindClickListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankBindClickListener(MyQuestionBankFragment_ViewBinding binding, 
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
