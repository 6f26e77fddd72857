package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
  final com.app.shikeweilai.ui.activity.SettingActivity_ViewBinding binding;
  final com.app.shikeweilai.ui.activity. SettingActivity activity;
  SettingClickListener(com.app.shikeweilai.ui.activity.SettingActivity_ViewBinding binding,  com.app.shikeweilai.ui.activity. SettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onViewClicked(view);
  }
}
