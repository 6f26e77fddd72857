/*
 * Looks up the settings screen's views in the inflated source, stores them in the activity's
 * fields, and gives each of the three clickable views its own SettingClickListener built from this
 * binding and the target. The binding keeps those three views itself, because the activity has no
 * fields for them, so that unbind can detach their listeners later. unbind may run once; it clears
 * the activity's fields and the listeners so the views no longer reach back to the activity.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the settings screen; the back arrow, the permission prompt's button and log-out go to
 * onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private SettingActivity target;

  private View viewBack;

  private View viewPermission;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.permissionView = Utils.findRequiredView(source, R.id.ll_Permission, "field 'permissionView'");
    target.contentView = Utils.findRequiredView(source, R.id.ll_Content, "field 'contentView'");
    target.cbWifiPlay = Utils.findRequiredViewAsType(source, R.id.cb_Wifi_Play, "field 'cbWifiPlay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_Permission, "method 'onViewClicked'");
    viewPermission = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new SettingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here, so views that are already released are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.permissionView = null;
    target.contentView = null;
    target.cbWifiPlay = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
