/*
 * Links OutLineFragment's rvOutLine field to the rv_OutLine view in the inflated layout, and
 * clears that field on unbind.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class OutLineFragment_ViewBinding implements Unbinder {
  private OutLineFragment target;

  @UiThread
  public OutLineFragment_ViewBinding(OutLineFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the string names the field in that
    // error.
    target.rvOutLine = Utils.findRequiredViewAsType(source, R.id.rv_OutLine, "field 'rvOutLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOutLine = null;
  }
}
