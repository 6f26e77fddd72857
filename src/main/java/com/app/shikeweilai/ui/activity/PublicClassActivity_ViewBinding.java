/*
 * Finds the required views in source and stores them when constructed, then clears them in unbind.
 * unbind runs only once: a second call finds target null and throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the back arrow and the list of trial classes; the back arrow closes the page.
 */
public class PublicClassActivity_ViewBinding implements Unbinder {
  private PublicClassActivity target;

  private View viewBack;

  @UiThread
  public PublicClassActivity_ViewBinding(final PublicClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewBack = view;
    // Clicks go through PublicClassBackClickListener, which calls target.onViewClicked and so
    // finishes the activity.
    view.setOnClickListener(new PublicClassBackClickListener(target));
    target.rvPublicClass = Utils.findRequiredViewAsType(source, R.id.rv_Public_Class, "field 'rvPublicClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPublicClass = null;

    // The listener holds the activity, so it is detached from the view before the view reference
    // is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
