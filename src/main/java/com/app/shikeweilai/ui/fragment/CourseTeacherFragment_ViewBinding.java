/*
 * Looks up the teacher list in the inflated layout and stores it on the fragment's field. unbind
 * nulls that field again so the fragment keeps no view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds CourseTeacherFragment's views. */
public class CourseTeacherFragment_ViewBinding implements Unbinder {
  private CourseTeacherFragment target;

  @UiThread
  public CourseTeacherFragment_ViewBinding(final CourseTeacherFragment target, View source) {
    this.target = target;

    // Throws if rv_Course_Teacher is missing or is not a RecyclerView; the string names the field
    // in that error.
    target.rvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.rv_Course_Teacher, "field 'rvCourseTeacher'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherFragment target = this.target;
    // target is nulled on the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvCourseTeacher = null;
  }
}
