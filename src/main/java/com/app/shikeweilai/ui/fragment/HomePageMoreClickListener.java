/*
 * Adapter that hands a ButterKnife click on any of the three more links to
 * HomePageFragment.onViewClicked.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the three 更多 links (tv_More_Live, tv_More_Class,
 * tv_More_Recommended_Class) to HomePageFragment.onViewClicked.
 */
class HomePageMoreClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageMoreClickListener(HomePageFragment_ViewBinding binding, 
      HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through as is; a rapid second tap is dropped by the base class before
    // reaching here.
    fragment.onViewClicked(view);
  }
}
