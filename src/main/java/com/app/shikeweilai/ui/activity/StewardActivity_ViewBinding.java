package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

/** Binds the steward's lists and plan tabs; the back arrow goes to onViewClicked. */
public class StewardActivity_ViewBinding implements Unbinder {
  private StewardActivity target;

  @UiThread
  public StewardActivity_ViewBinding(StewardActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    target.imgBack.setOnClickListener(new MineClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_Record, "field 'rvRecord'", RecyclerView.class);
    target.rvLearningTime = Utils.findRequiredViewAsType(source, R.id.rv_Learning_Time, "field 'rvLearningTime'", RecyclerView.class);
    target.rvLearningRecord = Utils.findRequiredViewAsType(source, R.id.rv_Learning_Record, "field 'rvLearningRecord'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpPlan = Utils.findRequiredViewAsType(source, R.id.vp_Plan, "field 'vpPlan'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack.setOnClickListener(null);
    target.imgBack = null;
    target.tvTitle = null;
    target.rvRecord = null;
    target.rvLearningTime = null;
    target.rvLearningRecord = null;
    target.tablayout = null;
    target.vpPlan = null;
  }
}
