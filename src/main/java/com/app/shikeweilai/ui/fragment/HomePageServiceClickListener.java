/*
 * Adapter that hands a ButterKnife click on the service label to HomePageFragment.onViewClicked.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the service label (tv_Service) to HomePageFragment.onViewClicked.
 */
class HomePageServiceClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageServiceClickListener(HomePageFragment_ViewBinding binding, 
      HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The base class filters rapid repeat clicks first, so a double tap calls the fragment once
    // with this view.
    fragment.onViewClicked(view);
  }
}
