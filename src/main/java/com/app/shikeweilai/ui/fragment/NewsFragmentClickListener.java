/*
 * Forwards each click, through ButterKnife's debouncing listener, to NewsFragment.onViewClicked
 * with the clicked view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsFragmentClickListener  extends DebouncingOnClickListener {
 final NewsFragment_ViewBinding binding;
 final NewsFragment fragment;

 NewsFragmentClickListener(NewsFragment_ViewBinding binding, NewsFragment fragment) {
  this.binding=binding;
  this.fragment=fragment;
 }

 @Override
 public void doClick(View view) {
  fragment.onViewClicked(view);
 }
}
