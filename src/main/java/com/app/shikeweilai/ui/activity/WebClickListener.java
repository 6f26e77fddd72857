/*
 * Click listener whose clicks call WebActivity.onViewClicked with no argument, so the clicked view
 * is not passed on; rapid repeat clicks are dropped by the debouncing base.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebClickListener extends DebouncingOnClickListener {
  final WebActivity_ViewBinding binding;
  final WebActivity activity;
  WebClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
