package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionListClickListener extends DebouncingOnClickListener {
  final com.app.shikeweilai.ui.activity.QuestionListActivity_ViewBinding binding;
  final com.app.shikeweilai.ui.activity. QuestionListActivity activity;
  QuestionListClickListener(com.app.shikeweilai.ui.activity.QuestionListActivity_ViewBinding binding,  com.app.shikeweilai.ui.activity. QuestionListActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onViewClicked(view);
  }
}
