/*
 * Connects WebActivity's annotated fields and its back-icon click to views inside source, and
 * undoes both in unbind. The constructor fills the target's fields, so it must run before they are
 * used. unbind may run only once, and after it the activity's view fields are null.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the title bar and the web view; the back icon closes the page.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewBack;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description text is used in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new WebClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_View, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    // Clearing the listener lets the back view stop referring to the handler built with this
    // binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
