/*
 * Finds the course tab's views in the inflated layout, sets the fragment's fields, and attaches
 * one listener per label, each forwarding to onViewClicked. The views are also kept here so unbind
 * can detach the listeners. Any missing view throws at bind time.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the course tab's labels; the course, live and service labels go to onViewClicked. */
public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;
  /**
   * Kept apart from the fragment's fields because tv_Service has no field on the fragment.
   */
  private View viewCurriculum;
  private View viewLive;
  private View viewService;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;
    View view;
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    // The description names both uses, so an error says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_Curriculum, "field 'tvCurriculum' and method 'onViewClicked'");
    target.tvCurriculum = Utils.castView(view, R.id.tv_Curriculum, "field 'tvCurriculum'", TextView.class);
    viewCurriculum = view;
    view.setOnClickListener(new CourseFragmentCurriculumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Live, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = Utils.castView(view, R.id.tv_Live, "field 'tvLive'", TextView.class);
    viewLive = view;
    view.setOnClickListener(new CourseFragmentLiveClickListener(this, target));
    // The service label is only given a click listener and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_Service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new CourseFragmentServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvSubjectName = null;
    target.tvCurriculum = null;
    target.tvLive = null;
    // The listeners are removed as well as the fields cleared, so the views no longer reach the
    // fragment through them.
    viewCurriculum.setOnClickListener(null);
    viewCurriculum = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
    viewService.setOnClickListener(null);
    viewService = null;
  }
}
