/*
 * Connects CurriculumFragment's fields to views in its inflated layout and sends clicks on two
 * rows to onViewClicked; unbind undoes all of it. Each lookup is required, so a missing or
 * wrong-typed view throws at bind time. The two clickable views are kept in fields so unbind can
 * remove their listeners.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.wkzx.R;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  private View viewPackage;

  private View viewSingleSubject;

  @UiThread
  public CurriculumFragment_ViewBinding(final CurriculumFragment target, View source) {
    this.target = target;

    View view;
    // The string names the field in the exception thrown when the id is absent or the view has
    // another type.
    target.rvCurriculum = Utils.findRequiredViewAsType(source, R.id.rv_Curriculum, "field 'rvCurriculum'", RecyclerView.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_ScrollView, "field 'nScrollView'", NestedScrollView.class);
    target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_Package, "method 'onViewClicked'");
    viewPackage = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the first is handled,
    // so a double tap does not open CourseCenterActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Single_Subject, "method 'onViewClicked'");
    viewSingleSubject = view;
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
    CurriculumFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCurriculum = null;
    target.nScrollView = null;
    target.pullDownRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment.
    viewPackage.setOnClickListener(null);
    viewPackage = null;
    viewSingleSubject.setOnClickListener(null);
    viewSingleSubject = null;
  }
}
