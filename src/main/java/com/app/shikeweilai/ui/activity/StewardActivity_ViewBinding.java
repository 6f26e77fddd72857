/*
 * Stores the steward screen's views in the activity's fields and puts a MineClickListener for the
 * activity on the back arrow and on the plan entry; the activity implements
 * MineClickListener.Target for this. Only the plan entry needs a field here, because the back
 * arrow is reached through target.imgBack. unbind runs once and detaches both listeners.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the steward's lists; the back arrow and the study plans' entry go to onViewClicked. */
public class StewardActivity_ViewBinding implements Unbinder {
  private StewardActivity target;

  /**
   * Held only for unbind; the activity has no field for the plan entry.
   */
  private View viewTvPlan;

  @UiThread
  public StewardActivity_ViewBinding(StewardActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    target.imgBack.setOnClickListener(new MineClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_Record, "field 'rvRecord'", RecyclerView.class);
    target.rvLearningTime = Utils.findRequiredViewAsType(source, R.id.rv_Learning_Time, "field 'rvLearningTime'", RecyclerView.class);
    target.rvLearningRecord = Utils.findRequiredViewAsType(source, R.id.rv_Learning_Record, "field 'rvLearningRecord'", RecyclerView.class);
    viewTvPlan = Utils.findRequiredView(source, R.id.tv_Plan, "method 'onViewClicked'");
    viewTvPlan.setOnClickListener(new MineClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener must be removed before the field is cleared, since afterwards the binding has
    // no other reference to the arrow.
    target.imgBack.setOnClickListener(null);
    target.imgBack = null;
    target.tvTitle = null;
    target.rvRecord = null;
    target.rvLearningTime = null;
    target.rvLearningRecord = null;
    viewTvPlan.setOnClickListener(null);
    viewTvPlan = null;
  }
}
