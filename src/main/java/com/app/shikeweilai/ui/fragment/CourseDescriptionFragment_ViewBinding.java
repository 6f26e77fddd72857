/*
 * Looks up tv_Description in the fragment's view and sets tvDescription, throwing if it is absent
 * or not a TextView; unbind sets it back to null, which setDescription checks before drawing.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds CourseDescriptionFragment's views. */
public class CourseDescriptionFragment_ViewBinding implements Unbinder {
  private CourseDescriptionFragment target;

  @UiThread
  public CourseDescriptionFragment_ViewBinding(final CourseDescriptionFragment target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_Description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDescriptionFragment target = this.target;
    // Only the first unbind is allowed; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvDescription = null;
  }
}
