/*
 * Butter Knife binding for CourseListFragment. It sets rvCourseList from rv_Course_List, throwing
 * at once if the view is missing or of another type; unbind nulls the field and forgets the
 * fragment.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_Course_List, "field 'rvCourseList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvCourseList = null;
  }
}
