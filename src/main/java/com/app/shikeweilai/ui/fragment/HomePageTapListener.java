package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands a debounced click to HomePageFragment.onViewClicked together with the view that was
 * clicked.
 */
class HomePageTapListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageTapListener(HomePageFragment_ViewBinding binding, 
      HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
