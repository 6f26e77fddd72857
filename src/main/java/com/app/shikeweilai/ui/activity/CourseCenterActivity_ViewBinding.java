/*
 * Finds the title and course list, throwing on a missing view, and routes back-arrow clicks to
 * onViewClicked through butterknife's debouncing listener. unbind clears the fields and the back
 * arrow's listener once; a second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds CourseCenterActivity's views and sends their clicks to onViewClicked. */
public class CourseCenterActivity_ViewBinding implements Unbinder {
  private CourseCenterActivity target;
  /**
   * The activity has no field for the back arrow, so unbind can only detach its listener through
   * this reference.
   */
  private View viewimgBack;

  @UiThread
  public CourseCenterActivity_ViewBinding(final CourseCenterActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewimgBack = view;
    // The debouncing base class drops a click that follows another too quickly, so one tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvCourseCenter = Utils.findRequiredViewAsType(source, R.id.rv_Course_Center, "field 'rvCourseCenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCenterActivity target = this.target;
    // Throws on a repeat call; target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.rvCourseCenter = null;
    viewimgBack.setOnClickListener(null);
    viewimgBack = null;
  }
}
