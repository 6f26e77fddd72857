/*
 * Binds every view the course page uses and throws when any is missing from the layout. Five
 * clickable views (back, share, download, pay and customer service) are each found once as a plain
 * View. Each is cast into the activity's field and given a CurriculumVideoPlayingClickListener
 * holding this binding and the activity. The plain Views are kept here as well, because unbind
 * nulls the activity's fields before it removes the listeners and needs its own handles for that
 * step.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the course page: header, course facts, tabs and bottom bar; back, download, service, pay
 * and share go to onViewClicked.
 */
public class CurriculumVideoPlaying_ViewBinding implements Unbinder {
  private CurriculumVideoPlaying target;

  /**
   * These five mirror the activity's clickable fields and outlive them during unbind.
   */
  private View viewImgBack;
  private View viewImgShare;
  private View viewTvDownload;
  private View viewTvPay;
  private View viewTvCustomerService;

  @UiThread
  public CurriculumVideoPlaying_ViewBinding(final CurriculumVideoPlaying target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is saved to the matching field right after
    // each lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the layout again.
    // The message names both field and method, so a missing or wrong view is reported for both.
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Each clickable view gets its own listener instance, all built on the same activity.
    view.setOnClickListener(new CurriculumVideoPlayingClickListener(this, target));
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_VideoTitle, "field 'tvVideoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_Share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_Share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new CurriculumVideoPlayingClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_Introduce, "field 'tvIntroduce'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_Price, "field 'llPrice'", LinearLayout.class);
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_Class_Hour, "field 'tvClassHour'", TextView.class);
    target.tvInDate = Utils.findRequiredViewAsType(source, R.id.tv_InDate, "field 'tvInDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_Download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new CurriculumVideoPlayingClickListener(this, target));
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvNumberOfStudents = Utils.findRequiredViewAsType(source, R.id.tv_Number_Of_Students, "field 'tvNumberOfStudents'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_Old_Price, "field 'tvOldPrice'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_Tag, "field 'llTag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_Pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new CurriculumVideoPlayingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Customer_Service, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_Customer_Service, "field 'tvCustomerService'", TextView.class);
    viewTvCustomerService = view;
    view.setOnClickListener(new CurriculumVideoPlayingClickListener(this, target));
    // Views that are only displayed need no listener, so one typed lookup is enough.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpCourseDetails = Utils.findRequiredViewAsType(source, R.id.vp_Course_Details, "field 'vpCourseDetails'", MyViewPager.class);
    target.llVideoHead = Utils.findRequiredViewAsType(source, R.id.ll_video_head, "field 'llVideoHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumVideoPlaying target = this.target;
    // Throws on a second unbind; target is cleared first so later calls are caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The listeners are removed below through the saved Views, which
    // still refer to the clickable views.
    target.imgBack = null;
    target.tvVideoTitle = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.llPrice = null;
    target.tvClassHour = null;
    target.tvInDate = null;
    target.tvDownload = null;
    target.tvPrice = null;
    target.tvNumberOfStudents = null;
    target.tvOldPrice = null;
    target.llTag = null;
    target.tvPay = null;
    target.tvCustomerService = null;
    target.tablayout = null;
    target.vpCourseDetails = null;
    target.llVideoHead = null;

    // Each listener is detached before its saved View is dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
  }
}
