/*
 * Looks up the back arrow and the 我的下载 text as click targets. It routes the back arrow to
 * onViewClicked and the 我的下载 text to onMyDownloadClicked, then fills the title and list fields.
 * Both clickable views are kept in private fields so that unbind can detach their listeners after
 * clearing the target's fields.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds DownloadVideoActivity's views and sends their clicks to onViewClicked. */
public class DownloadVideoActivity_ViewBinding implements Unbinder {
  private DownloadVideoActivity target;
  /**
   * Neither click target has a field on the activity, so these references are the only way unbind
   * can reach them.
   */
  private View viewimgBack;
  private View viewMyDownload;

  @UiThread
  public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewimgBack = view;
    // Debounced: a second tap before the main thread re-enables clicks is dropped, so finish runs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_My_Download, "method 'onMyDownloadClicked'");
    viewMyDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMyDownloadClicked();
      }
    });
    // Throws if tv_Title is missing or is not a TextView, and names field tvTitle in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvDownload = Utils.findRequiredViewAsType(source, R.id.rv_Download, "field 'rvDownload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadVideoActivity target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.rvDownload = null;
    viewimgBack.setOnClickListener(null);
    viewimgBack = null;
    viewMyDownload.setOnClickListener(null);
    viewMyDownload = null;
  }
}
