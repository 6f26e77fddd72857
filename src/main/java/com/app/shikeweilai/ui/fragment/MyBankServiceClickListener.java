/*
 * Adapter that turns a ButterKnife click on the service button into a call to
 * MyQuestionBankFragment.onViewClicked with that view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the service button (tv_Service) to
 * MyQuestionBankFragment.onViewClicked.
 */
class MyBankServiceClickListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankServiceClickListener(MyQuestionBankFragment_ViewBinding binding, 
      MyQuestionBankFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called only for clicks that pass DebouncingOnClickListener's check, so a double tap reaches
    // the fragment once.
    fragment.onViewClicked(view);
  }
}
