/*
 * Binds NewsFragment's view fields to its inflated layout and routes clicks on the search, service
 * and subject-name views to a NewsFragmentClickListener; unbind undoes both. The constructor runs
 * on the UI thread with the fragment's root view, and unbind may run only once.
 */
package com.app.shikeweilai.ui.fragment;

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

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its already-cleared check.
   */
  private NewsFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment
   * fields are nulled.
   */
  private View viewSearchSource;

  private View viewServiceSource;

  private View viewSubjectNameSource;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so the layout must contain every bound id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_news, "field 'viewpager'", MyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_Search, "field 'tvSearch'", TextView.class);
    viewSearchSource = view;
    // Each clickable view gets its own listener holding both this binding and the fragment.
    view.setOnClickListener(new NewsFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_Service, "field 'tvService'", TextView.class);
    viewServiceSource = view;
    view.setOnClickListener(new NewsFragmentClickListener(this, target));
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_Subject_Name, "field 'llSubjectName' and method 'onViewClicked'");
    target.llSubjectName = Utils.castView(view, R.id.ll_Subject_Name, "field 'llSubjectName'", LinearLayout.class);
    viewSubjectNameSource = view;
    view.setOnClickListener(new NewsFragmentClickListener(this, target));
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_Expand, "field 'imgExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
    target.tvSubjectName = null;
    target.tvSearch = null;
    target.tvService = null;
    target.llTitle = null;
    target.llSubjectName = null;
    target.imgExpand = null;

    // Removing the listeners stops the views from keeping this binding and the fragment reachable.
    viewSearchSource.setOnClickListener(null);
    viewSearchSource = null;
    viewServiceSource.setOnClickListener(null);
    viewServiceSource = null;
    viewSubjectNameSource.setOnClickListener(null);
    viewSubjectNameSource = null;
  }
}
