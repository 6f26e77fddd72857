/*
 * Binds the toolbar views, header text and view pager of a PracticeTestActivity by looking up each
 * required id in the source view and casting it to its declared type, and clears those fields on
 * unbind. No click listeners are set, so unbind only has to null the activity's fields.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class PracticeTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null means the bindings are cleared.
   */
  private PracticeTestActivity target;

  @UiThread
  public PracticeTestActivity_ViewBinding(PracticeTestActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view has a different type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarExit = Utils.findRequiredViewAsType(source, R.id.toolbar_exit, "field 'toolbarExit'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'btnTitle'", Button.class);
    target.toolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", RelativeLayout.class);
    target.txtHeadName = Utils.findRequiredViewAsType(source, R.id.txt_head_name, "field 'txtHeadName'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTestActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set in the constructor are nulled, so the activity keeps no references to
    // these views.
    target.toolbarBack = null;
    target.toolbarExit = null;
    target.toolbarTitle = null;
    target.btnTitle = null;
    target.toolbarEdit = null;
    target.txtShare = null;
    target.imgClose = null;
    target.titleToolbar = null;
    target.txtHeadName = null;
    target.viewpager = null;
  }
}
