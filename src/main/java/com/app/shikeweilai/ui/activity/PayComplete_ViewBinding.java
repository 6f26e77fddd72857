/*
 * Binds PayComplete. The result text goes into its field, and the done and back-to-order views get
 * separate listener classes that both reach onViewClicked. unbind detaches them and clears the
 * field, and may run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the result text; both buttons go to onViewClicked. */
public class PayComplete_ViewBinding implements Unbinder {
  private PayComplete target;
  /**
   * Kept so unbind can remove the listeners, because the activity has no fields for these views.
   */
  private View viewComplete;
  private View viewBackToOrder;

  @UiThread
  public PayComplete_ViewBinding(PayComplete target, View source) {
    this.target = target;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_Result, "field 'tvResult'", TextView.class);
    viewComplete = Utils.findRequiredView(source, R.id.tv_Complete, "method 'onViewClicked'");
    // Both listeners get this binding and the activity, but only the activity is called on a tap.
    viewComplete.setOnClickListener(new PayCompleteDoneClickListener(this, target));
    viewBackToOrder = Utils.findRequiredView(source, R.id.tv_Back_Order, "method 'onViewClicked'");
    viewBackToOrder.setOnClickListener(new PayCompleteBackToOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayComplete target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw.
    this.target = null;
    target.tvResult = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewBackToOrder.setOnClickListener(null);
    viewBackToOrder = null;
  }
}
