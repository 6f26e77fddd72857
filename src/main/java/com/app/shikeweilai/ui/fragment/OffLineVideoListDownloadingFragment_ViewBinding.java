/*
 * Mirrors the downloaded list's binding for OffLineVideoListDownloadingFragment: the same four
 * ids, except that the two bar buttons get the downloading-specific listener classes, built with
 * this binding and the fragment.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the unfinished downloads list and its bottom bar; select all and delete go to onViewClicked. */
public class OffLineVideoListDownloadingFragment_ViewBinding implements Unbinder {
  private OffLineVideoListDownloadingFragment target;
  private View viewAllSelect;
  private View viewDelete;

  @UiThread
  public OffLineVideoListDownloadingFragment_ViewBinding(OffLineVideoListDownloadingFragment target, View source) {
    this.target = target;
    View view;
    target.rvDownload = Utils.findRequiredViewAsType(source, R.id.rv_Download, "field 'rvDownload'", RecyclerView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_Delete, "field 'llDelete'", LinearLayout.class);
    // One local view is reused, so each found view is saved to its field before the next lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_All_Select, "method 'onViewClicked'");
    viewAllSelect = view;
    view.setOnClickListener(new OffLineVideoDownloadingSelectAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new OffLineVideoDownloadingDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineVideoListDownloadingFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvDownload = null;
    target.llDelete = null;
    // Detaching the listeners lets the bar views drop the objects created in the constructor.
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
