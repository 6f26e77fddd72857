package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebClickListener extends DebouncingOnClickListener {
  final com.app.shikeweilai.ui.activity.WebActivity_ViewBinding binding;
  final com.app.shikeweilai.ui.activity. WebActivity activity;
  WebClickListener(com.app.shikeweilai.ui.activity.WebActivity_ViewBinding binding,  com.app.shikeweilai.ui.activity. WebActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onViewClicked();
  }
}
