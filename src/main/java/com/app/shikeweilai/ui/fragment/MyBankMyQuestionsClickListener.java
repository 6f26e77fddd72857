/*
 * Adapter that turns a ButterKnife click on the my questions button into a call to
 * MyQuestionBankFragment.onViewClicked with that view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the my questions button (tv_My_Question) to
 * MyQuestionBankFragment.onViewClicked.
 */
class MyBankMyQuestionsClickListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankMyQuestionsClickListener(MyQuestionBankFragment_ViewBinding binding, 
      MyQuestionBankFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on unchanged; a rapid second tap is filtered out before this method
    // runs.
    fragment.onViewClicked(view);
  }
}
