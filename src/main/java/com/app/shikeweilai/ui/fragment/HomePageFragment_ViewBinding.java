/*
 * Binds HomePageFragment's fields to views in the inflated layout, attaches click listeners, and
 * undoes both on unbind. The constructor looks up each required view by id and casts it to the
 * field's type, so a missing id or a wrong view type fails at bind time rather than later when the
 * field is used. Every clickable view is also kept in a private field so unbind can detach its
 * listener. unbind clears target first, then nulls every bound field on the fragment and removes
 * each saved listener.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.AutoRecyclerViewPager;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.wkzx.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether this binding has already
   * been cleared.
   */
  private HomePageFragment target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View moreRecommendedClassView;

  private View searchView;

  private View serviceView;

  private View subjectNameView;

  private View moreLiveView;

  private View moreClassView;

  private View personalCenterView;

  private View exerciseView;

  private View liveView;

  private View auditionView;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Views without a click handler are found and cast in a single call.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    View view;
    // For a clickable view, the view is fetched once, cast into the fragment field, saved here,
    // and given a listener that holds both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_Search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new HomePageSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_Service, "field 'tvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new HomePageServiceClickListener(this, target));
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_Subject_Name, "field 'llSubjectName' and method 'onViewClicked'");
    target.llSubjectName = Utils.castView(view, R.id.ll_Subject_Name, "field 'llSubjectName'", LinearLayout.class);
    subjectNameView = view;
    view.setOnClickListener(new HomePageSubjectClickListener(this, target));
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_Expand, "field 'imgExpand'", ImageView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_Banner, "field 'rvBanner'", AutoRecyclerViewPager.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_Dot, "field 'llDot'", LinearLayout.class);
    target.imgSingleBanner = Utils.findRequiredViewAsType(source, R.id.img_Single_Banner, "field 'imgSingleBanner'", ImageView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_Live, "field 'llLive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_More_Live, "field 'tvMoreLive' and method 'onViewClicked'");
    target.tvMoreLive = Utils.castView(view, R.id.tv_More_Live, "field 'tvMoreLive'", TextView.class);
    moreLiveView = view;
    // The three "more" links each get their own HomePageMoreClickListener instance.
    view.setOnClickListener(new HomePageMoreClickListener(this, target));
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_Live, "field 'rvLive'", RecyclerView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_Class, "field 'llClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_More_Class, "field 'tvMoreClass' and method 'onViewClicked'");
    target.tvMoreClass = Utils.castView(view, R.id.tv_More_Class, "field 'tvMoreClass'", TextView.class);
    moreClassView = view;
    view.setOnClickListener(new HomePageMoreClickListener(this, target));
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_Class, "field 'rvClass'", RecyclerView.class);
    target.llRecommended = Utils.findRequiredViewAsType(source, R.id.ll_Recommended, "field 'llRecommended'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_More_Recommended_Class, "field 'tvMoreRecommendedClass' and method 'onViewClicked'");
    target.tvMoreRecommendedClass = Utils.castView(view, R.id.tv_More_Recommended_Class, "field 'tvMoreRecommendedClass'", TextView.class);
    moreRecommendedClassView = view;
    view.setOnClickListener(new HomePageMoreClickListener(this, target));
    target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rv_Recommended, "field 'rvRecommended'", RecyclerView.class);
    target.nsHomePage = Utils.findRequiredViewAsType(source, R.id.ns_Home_Page, "field 'nsHomePage'", NestedScrollView.class);
    target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
    // tv_Exercise, tv_Live, tv_Personal_Center and tv_Audition have no field on the fragment; only
    // their View is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_Exercise, "method 'onViewClicked'");
    exerciseView = view;
    view.setOnClickListener(new HomePageEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new HomePageEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Personal_Center, "method 'onViewClicked'");
    personalCenterView = view;
    // PersonalCenterClickListener forwards this tap to the fragment's onViewClicked.
    view.setOnClickListener(new PersonalCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Audition, "method 'onViewClicked'");
    auditionView = view;
    view.setOnClickListener(new HomePageEntryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // Because target is read into a local and nulled first, a repeated unbind throws immediately
    // instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these views gets a NullPointerException, so view
    // access must end by onDestroyView.
    target.tvSubjectName = null;
    target.tvSearch = null;
    target.tvService = null;
    target.llTitle = null;
    target.llSubjectName = null;
    target.imgExpand = null;
    target.rvBanner = null;
    target.llDot = null;
    target.imgSingleBanner = null;
    target.llLive = null;
    target.tvMoreLive = null;
    target.rvLive = null;
    target.llClass = null;
    target.tvMoreClass = null;
    target.rvClass = null;
    target.llRecommended = null;
    target.tvMoreRecommendedClass = null;
    target.rvRecommended = null;
    target.nsHomePage = null;
    target.pullDownRefreshLayout = null;

    // Detaching the listeners means these views no longer hold listeners that reference the
    // fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    subjectNameView.setOnClickListener(null);
    subjectNameView = null;
    moreLiveView.setOnClickListener(null);
    moreLiveView = null;
    moreClassView.setOnClickListener(null);
    moreClassView = null;
    moreRecommendedClassView.setOnClickListener(null);
    moreRecommendedClassView = null;
    exerciseView.setOnClickListener(null);
    exerciseView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    auditionView.setOnClickListener(null);
    auditionView = null;
  }
}
