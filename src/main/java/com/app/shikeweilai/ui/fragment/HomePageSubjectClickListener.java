/*
 * Adapter that hands a ButterKnife click on the subject name row to
 * HomePageFragment.onViewClicked.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the subject name (ll_Subject_Name) to
 * HomePageFragment.onViewClicked.
 */
class HomePageSubjectClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageSubjectClickListener(HomePageFragment_ViewBinding binding, 
      HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passes the row's own view through; DebouncingOnClickListener has already dropped taps that
    // follow too closely.
    fragment.onViewClicked(view);
  }
}
