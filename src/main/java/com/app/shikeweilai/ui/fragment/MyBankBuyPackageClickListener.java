/*
 * Adapter that turns a ButterKnife click on the buy package button into a call to
 * MyQuestionBankFragment.onViewClicked with that view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the buy package button (tv_Buy_Package) to
 * MyQuestionBankFragment.onViewClicked.
 */
class MyBankBuyPackageClickListener extends DebouncingOnClickListener {
  final MyQuestionBankFragment_ViewBinding binding;

  final MyQuestionBankFragment fragment;

  MyBankBuyPackageClickListener(MyQuestionBankFragment_ViewBinding binding, 
      MyQuestionBankFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached only after DebouncingOnClickListener's check, so a quick double tap calls the
    // fragment once.
    fragment.onViewClicked(view);
  }
}
