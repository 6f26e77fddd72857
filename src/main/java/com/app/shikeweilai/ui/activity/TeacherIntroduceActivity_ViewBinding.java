/*
 * Stores the teacher page's views in the activity's fields. Clicks on the back arrow and the
 * follow button each go through a debouncing listener to onViewClicked with the clicked view,
 * which the activity tells apart by id. The two clickable views are kept here so unbind can remove
 * their listeners, and unbind may run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

/** Binds TeacherIntroduceActivity's views and sends their clicks to onViewClicked. */
public class TeacherIntroduceActivity_ViewBinding implements Unbinder {
  private TeacherIntroduceActivity target;
  /**
   * Held only for unbind; the activity has no field for the back arrow.
   */
  private View viewimgBack;
  private View viewtvSubscribe;

  @UiThread
  public TeacherIntroduceActivity_ViewBinding(final TeacherIntroduceActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewimgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvAcademicTitle = Utils.findRequiredViewAsType(source, R.id.tv_Academic_Title, "field 'tvAcademicTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_Intro, "field 'tvIntro'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpTeacher = Utils.findRequiredViewAsType(source, R.id.vp_Teacher, "field 'vpTeacher'", ViewPager.class);
    // Looked up once as a plain View and then cast, so the same view serves as the tvSubscribe
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_Subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_Subscribe, "field 'tvSubscribe'", TextView.class);
    viewtvSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceActivity target = this.target;
    // A second unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvName = null;
    target.tvAcademicTitle = null;
    target.tvIntro = null;
    target.tablayout = null;
    target.vpTeacher = null;
    target.tvSubscribe = null;
    viewimgBack.setOnClickListener(null);
    viewimgBack = null;
    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewtvSubscribe.setOnClickListener(null);
    viewtvSubscribe = null;
  }
}
