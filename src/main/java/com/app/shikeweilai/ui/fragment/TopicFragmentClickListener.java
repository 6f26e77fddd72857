/*
 * Forwards each click, through ButterKnife's debouncing listener, to TopicFragment.onViewClicked
 * with the clicked view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicFragmentClickListener extends DebouncingOnClickListener {
 final TopicFragment_ViewBinding binding;
 final TopicFragment fragment;

 TopicFragmentClickListener(TopicFragment_ViewBinding binding, TopicFragment fragment) {
  this.binding=binding;
  this.fragment=fragment;
 }

 @Override
 public void doClick(View view) {
  fragment.onViewClicked(view);
 }
}
