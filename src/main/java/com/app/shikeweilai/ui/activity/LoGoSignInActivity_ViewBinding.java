/*
 * Connects LoGoSignInActivity's three labels and its click handler to the views of a layout, and
 * disconnects them again. The constructor finds each label by id and fails if it is missing or not
 * a TextView. It stores each label on the activity and installs a debouncing listener that passes
 * clicks to onViewClicked. unbind may run once: it clears the fields and removes the listeners,
 * and a second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class LoGoSignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private LoGoSignInActivity target;

  /**
   * The views are kept so unbind can take their listeners off.
   */
  private View signInView;

  private View strollView;

  private View logoView;

  @UiThread
  public LoGoSignInActivity_ViewBinding(final LoGoSignInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logo, "field 'tvLogo' and method 'onViewClicked'");
    target.tvLogo = Utils.castView(view, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    logoView = view;
    // Drops repeat clicks that arrive before clicks are re-enabled after the previous one, then
    // passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Sign_In, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_Sign_In, "field 'tvSignIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Stroll, "field 'tvStroll' and method 'onViewClicked'");
    target.tvStroll = Utils.castView(view, R.id.tv_Stroll, "field 'tvStroll'", TextView.class);
    strollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoGoSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogo = null;
    target.tvSignIn = null;
    target.tvStroll = null;

    logoView.setOnClickListener(null);
    logoView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    strollView.setOnClickListener(null);
    strollView = null;
  }
}
