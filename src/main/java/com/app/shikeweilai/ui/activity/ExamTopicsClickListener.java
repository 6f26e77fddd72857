/*
 * Click listener whose clicks go, with the clicked view, to ExamTopicsActivity.onViewClicked;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamTopicsClickListener extends DebouncingOnClickListener {
  final ExamTopicsActivity_ViewBinding binding;
  final ExamTopicsActivity activity;
  ExamTopicsClickListener(ExamTopicsActivity_ViewBinding binding, ExamTopicsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
