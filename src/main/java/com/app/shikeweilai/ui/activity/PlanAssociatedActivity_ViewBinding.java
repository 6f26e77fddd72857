/*
 * Looks up the back image, tab layout and view pager of a PlanAssociatedActivity in the given root
 * view and stores them in the activity's fields. It gives the back image a PlanBackClickListener,
 * and unbind later clears those fields and detaches that listener.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PlanAssociatedActivity_ViewBinding implements Unbinder {
  private PlanAssociatedActivity target;

  private View viewImgBack;

  @UiThread
  public PlanAssociatedActivity_ViewBinding(final PlanAssociatedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can still remove the click listener after the activity's own field has been
    // cleared.
    viewImgBack = view;
    view.setOnClickListener(new PlanBackClickListener(this, target));
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpPlan = Utils.findRequiredViewAsType(source, R.id.vp_Plan, "field 'vpPlan'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAssociatedActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tablayout = null;
    target.vpPlan = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
