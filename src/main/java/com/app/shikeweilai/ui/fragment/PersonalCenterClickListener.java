/*
 * Forwards a personal-center tap to HomePageFragment.onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which calls doClick for each accepted click.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;
  final HomePageFragment fragment;

  PersonalCenterClickListener(HomePageFragment_ViewBinding binding, HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
