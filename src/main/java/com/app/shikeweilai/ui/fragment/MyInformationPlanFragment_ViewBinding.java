/*
 * Connects MyInformationPlanFragment to its inflated layout: the constructor writes the rv_Plan
 * RecyclerView into the fragment's rvPlan field, and unbind later drops that reference along with
 * the fragment itself.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds rvPlan from the layout. unbind clears it and throws if it is called a second time.
 */
public class MyInformationPlanFragment_ViewBinding implements Unbinder {
  private MyInformationPlanFragment target;

  @UiThread
  public MyInformationPlanFragment_ViewBinding(MyInformationPlanFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting field 'rvPlan', if the layout has no rv_Plan view or
    // that view is not a RecyclerView.
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_Plan, "field 'rvPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationPlanFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlan = null;
  }
}
