package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the clicked view on to BuyPackageActivity.onViewClicked.
 */
class BuyPackageClickListener extends DebouncingOnClickListener {
  final com.app.shikeweilai.ui.activity.BuyPackageActivity_ViewBinding binding;
  final com.app.shikeweilai.ui.activity. BuyPackageActivity activity;
  BuyPackageClickListener(com.app.shikeweilai.ui.activity.BuyPackageActivity_ViewBinding binding,  com.app.shikeweilai.ui.activity. BuyPackageActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onViewClicked(view);
  }
}
