/*
 * Runs after the parent binding in the constructor and before it in unbind. It keeps its own typed
 * target so the two tab fields can be set and cleared.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the two order tabs (all, unpaid) on top of the list screen's views; both go to onViewClicked. */
public class MyOrderActivity_ViewBinding extends MinePageActivity_ViewBinding {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    super(target, source);
    this.target = target;
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_All, "field 'tvAll' and method 'onViewClicked'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_Wait_Pay, "field 'tvWaitPay' and method 'onViewClicked'", TextView.class);
    target.tvAll.setOnClickListener(new MineClickListener(target));
    target.tvWaitPay.setOnClickListener(new MineClickListener(target));
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners come off before the fields are nulled, since the views are reached only through
    // those fields.
    target.tvAll.setOnClickListener(null);
    target.tvWaitPay.setOnClickListener(null);
    target.tvAll = null;
    target.tvWaitPay = null;
    // The parent then clears the back arrow, title and list, and throws if it was already unbound.
    super.unbind();
  }
}
