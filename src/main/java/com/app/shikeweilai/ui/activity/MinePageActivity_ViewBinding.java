/*
 * Binds the three views every Mine list screen shares and sends back-arrow taps through a
 * MineClickListener aimed at the screen. Subclass bindings call this constructor first and this
 * unbind last.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the title bar and the list of every Mine-tab list screen; the back arrow goes to
 * onViewClicked. Screens with more views extend it.
 */
public class MinePageActivity_ViewBinding implements Unbinder {
  private MinePageActivity<?, ?> target;

  /**
   * Kept so unbind can still detach the listener after the target's imgBack field has been nulled.
   */
  private View viewBack;

  @UiThread
  public MinePageActivity_ViewBinding(MinePageActivity<?, ?> target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    viewBack = target.imgBack;
    viewBack.setOnClickListener(new MineClickListener(target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePageActivity<?, ?> target = this.target;
    // A second unbind throws. Subclass unbind methods make their own check first and then call
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rvList = null;

    // The listener is removed through this saved reference, because target.imgBack was already set
    // to null above.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
