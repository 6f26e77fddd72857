/*
 * Click listener whose clicks go, with the clicked view, to BuyPackageActivity.onViewClicked;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyPackageClickListener extends DebouncingOnClickListener {
  final BuyPackageActivity_ViewBinding binding;
  final BuyPackageActivity activity;

  BuyPackageClickListener(BuyPackageActivity_ViewBinding binding, BuyPackageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
