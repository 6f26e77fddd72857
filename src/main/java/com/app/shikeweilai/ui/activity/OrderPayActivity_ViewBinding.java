/*
 * Binds OrderPayActivity. The title, goods list and total go into its fields. The back icon and
 * the pay button each get a debounced listener that passes the tapped view to onViewClicked, which
 * tells them apart by id. unbind clears the fields and listeners and refuses a second call.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds OrderPayActivity's views and sends their clicks to onViewClicked. */
public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;
  /**
   * The two click views are kept only so their listeners can be detached in unbind.
   */
  private View viewimgBack;
  private View viewtvPay;

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewimgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_Goods, "field 'llGoods'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    // The pay button is a required view even though the activity has no field for it, so a layout
    // without tv_Pay fails here.
    view = Utils.findRequiredView(source, R.id.tv_Pay, "method 'onViewClicked'");
    viewtvPay = view;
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
    OrderPayActivity target = this.target;
    // Fails at once if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.llGoods = null;
    target.tvTotal = null;
    viewimgBack.setOnClickListener(null);
    viewimgBack = null;
    viewtvPay.setOnClickListener(null);
    viewtvPay = null;
  }
}
