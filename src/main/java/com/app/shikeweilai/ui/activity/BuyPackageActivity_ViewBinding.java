/*
 * img_Back has no field on the activity, so the binding keeps its own reference in viewImgBack.
 * The click goes through a BuyPackageClickListener holding this binding and the activity. A
 * missing view throws while binding.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the title bar and the package list; the back arrow forwards to onViewClicked.
 */
public class BuyPackageActivity_ViewBinding implements Unbinder {
  private BuyPackageActivity target;
  /**
   * The only handle on the back arrow, so unbind can remove its listener.
   */
  private View viewImgBack;

  @UiThread
  public BuyPackageActivity_ViewBinding(final BuyPackageActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new BuyPackageClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPackageActivity target = this.target;
    // A repeat unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.rvList = null;
    // Detached through the saved reference, since the activity holds none for this view.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
