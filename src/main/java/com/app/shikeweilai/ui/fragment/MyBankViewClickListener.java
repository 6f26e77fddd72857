package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to MyQuestionBankFragment.onViewClicked, passing the clicked view
 * along.
 */
class MyBankViewClickListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankViewClickListener(MyQuestionBankFragment_ViewBinding binding, 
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
