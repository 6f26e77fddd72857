/*
 * Adapter from a ButterKnife click binding to HomePageFragment.onViewClicked, passing the clicked
 * entry's view on unchanged.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the 做题, 直播 and 试听 entries (tv_Exercise, tv_Live,
 * tv_Audition) to HomePageFragment.onViewClicked.
 */
class HomePageEntryClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageEntryClickListener(HomePageFragment_ViewBinding binding, 
      HomePageFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for clicks outside its short debounce window,
    // so a quick double tap reaches the fragment once.
    fragment.onViewClicked(view);
  }
}
