/*
 * Attaches an OffLineVideoActivity to its layout. One debounced listener is shared by the back
 * icon and the edit text, and both forward the tapped view to onViewClicked. The tab layout and
 * the pager are stored in the activity's fields. unbind clears the fields and the listeners, and
 * may run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

/** Binds the downloads screen; back and edit go to onViewClicked. */
public class OffLineVideoActivity_ViewBinding implements Unbinder {
  private OffLineVideoActivity target;
  private View viewBack;
  private View viewEdit;

  @UiThread
  public OffLineVideoActivity_ViewBinding(final OffLineVideoActivity target, View source) {
    this.target = target;
    View view;
    // A single listener instance serves both views. The activity tells them apart by the id of the
    // view it receives.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(click);
    // The edit text is looked up once and used both as a field and as a click source, which is why
    // its description names both.
    view = Utils.findRequiredView(source, R.id.tv_Edit, "field 'tvEdit' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is stored.
    target.tvEdit = Utils.castView(view, R.id.tv_Edit, "field 'tvEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(click);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpDownload = Utils.findRequiredViewAsType(source, R.id.vp_Download, "field 'vpDownload'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvEdit = null;
    target.tablayout = null;
    target.vpDownload = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
