/*
 * Click listener whose clicks go, with the clicked view, to QuestionListActivity.onViewClicked;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionListClickListener extends DebouncingOnClickListener {
  final QuestionListActivity_ViewBinding binding;
  final QuestionListActivity activity;
  QuestionListClickListener(QuestionListActivity_ViewBinding binding, QuestionListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
