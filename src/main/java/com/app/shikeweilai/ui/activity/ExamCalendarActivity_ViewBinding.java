/*
 * ButterKnife view binding for ExamCalendarActivity. The constructor assigns all nine view fields
 * from source. The back button, guide, subject selector and address link each get a debounced
 * listener that forwards the clicked view to onViewClicked, whose switch on the view id picks the
 * action. unbind may run only once; it nulls the fields, removes the four listeners and forgets
 * the views.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class ExamCalendarActivity_ViewBinding implements Unbinder {
  private ExamCalendarActivity target;

  /**
   * The four clickable views are held here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners.
   */
  private View viewBack;

  private View viewRegisterGuide;

  private View viewSelectSubject;

  private View viewRegistrationAddress;

  @UiThread
  public ExamCalendarActivity_ViewBinding(final ExamCalendarActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found with findRequiredView and then cast, because the same view object
    // is needed for both the field and setOnClickListener; plain fields use findRequiredViewAsType
    // in one step.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewBack = view;
    // Debounced, so a rapid second tap is dropped rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_Day, "field 'tvDay'", TextView.class);
    target.tvRegistrationTime = Utils.findRequiredViewAsType(source, R.id.tv_Registration_Time, "field 'tvRegistrationTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Register_Guide, "field 'tvRegisterGuide' and method 'onViewClicked'");
    target.tvRegisterGuide = Utils.castView(view, R.id.tv_Register_Guide, "field 'tvRegisterGuide'", TextView.class);
    viewRegisterGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Select_Subject, "field 'llSelectSubject' and method 'onViewClicked'");
    target.llSelectSubject = Utils.castView(view, R.id.ll_Select_Subject, "field 'llSelectSubject'", LinearLayout.class);
    viewSelectSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Registration_Address, "field 'tvRegistrationAddress' and method 'onViewClicked'");
    target.tvRegistrationAddress = Utils.castView(view, R.id.tv_Registration_Address, "field 'tvRegistrationAddress'", TextView.class);
    viewRegistrationAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCalendarTip = Utils.findRequiredViewAsType(source, R.id.tv_Calendar_Tip, "field 'tvCalendarTip'", TextView.class);
    target.svExamCalendar = Utils.findRequiredViewAsType(source, R.id.sv_Exam_Calendar, "field 'svExamCalendar'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCalendarActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvRegistrationTime = null;
    target.tvRegisterGuide = null;
    target.llSelectSubject = null;
    target.tvRegistrationAddress = null;
    target.tvCalendarTip = null;
    target.svExamCalendar = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegisterGuide.setOnClickListener(null);
    viewRegisterGuide = null;
    viewSelectSubject.setOnClickListener(null);
    viewSelectSubject = null;
    viewRegistrationAddress.setOnClickListener(null);
    viewRegistrationAddress = null;
  }
}
