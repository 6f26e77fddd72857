/*
 * Finds the two grids and the back arrow in the inflated layout and stores the grids in the
 * activity's fields. Back-arrow clicks go through ButterKnife's debouncing listener to
 * onViewClicked. unbind clears the fields and the listener once; a second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the answer sheet's two grids; the back arrow closes it.
 */
public class SheetActivity_ViewBinding implements Unbinder {
  private SheetActivity target;
  /**
   * Kept only so unbind can remove the listener; the activity has no field for the arrow.
   */
  private View viewImgBack;

  @UiThread
  public SheetActivity_ViewBinding(final SheetActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvSheet = Utils.findRequiredViewAsType(source, R.id.rv_Sheet, "field 'rvSheet'", RecyclerView.class);
    target.rvMaterialSheet = Utils.findRequiredViewAsType(source, R.id.rv_Material_Sheet, "field 'rvMaterialSheet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvSheet = null;
    target.rvMaterialSheet = null;
    // Detaching the listener drops the anonymous class's hold on the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
