/*
 * Debounced click handler for the back arrow. It ignores the view and calls
 * PublicClassActivity.onViewClicked, which finishes the activity.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicClassBackClickListener extends DebouncingOnClickListener {
  final PublicClassActivity activity;

  PublicClassBackClickListener(PublicClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
