/*
 * Passes each debounced tap on the help screen's back, feedback and consult views to
 * HelpFeedbackActivity.onViewClicked, along with the tapped view.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFeedbackClickListener extends DebouncingOnClickListener {
  final HelpFeedbackActivity activity;

  HelpFeedbackClickListener(HelpFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
