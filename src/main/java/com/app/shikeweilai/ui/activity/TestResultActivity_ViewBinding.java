/*
 * Finds the back arrow in the inflated layout and gives it a debouncing listener that calls
 * onViewClicked. unbind, which may run once, removes the listener and releases the arrow.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the back arrow, which closes the page.
 */
public class TestResultActivity_ViewBinding implements Unbinder {
  private TestResultActivity target;
  /**
   * Kept only so unbind can reach the arrow; the activity holds no view fields.
   */
  private View viewImgBack;

  @UiThread
  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above.
    this.target = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
