package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicClassBackClickListener extends DebouncingOnClickListener {
  final PublicClassActivity_ViewBinding binding;
  final PublicClassActivity activity;

  PublicClassBackClickListener(PublicClassActivity_ViewBinding binding, PublicClassActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
