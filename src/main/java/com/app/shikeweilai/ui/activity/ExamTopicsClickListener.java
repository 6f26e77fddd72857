package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the clicked view on to ExamTopicsActivity.onViewClicked.
 */
class ExamTopicsClickListener extends DebouncingOnClickListener {
  final com.app.shikeweilai.ui.activity.ExamTopicsActivity_ViewBinding binding;
  final com.app.shikeweilai.ui.activity. ExamTopicsActivity activity;
  ExamTopicsClickListener(com.app.shikeweilai.ui.activity.ExamTopicsActivity_ViewBinding binding,  com.app.shikeweilai.ui.activity. ExamTopicsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onViewClicked(view);
  }
}
