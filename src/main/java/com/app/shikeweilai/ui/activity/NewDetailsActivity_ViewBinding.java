/*
 * Connects a NewDetailsActivity to its layout. The constructor finds the back icon and four text
 * views by id, and fails if any of them is absent. It fills the activity's bound fields and gives
 * the icon a debounced listener that calls onViewClicked with the tapped view. unbind reverses
 * this exactly once.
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

/**
 * Binds the article's views; the back icon forwards its click to onViewClicked(View).
 */
public class NewDetailsActivity_ViewBinding implements Unbinder {
  private NewDetailsActivity target;

  /**
   * Held so unbind can remove the listener, because the activity keeps no field for this view.
   */
  private View viewBack;

  @UiThread
  public NewDetailsActivity_ViewBinding(final NewDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, which matches the activity's onViewClicked(View)
        // signature.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_Browse_Number, "field 'tvBrowseNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvBrowseNumber = null;
    target.tvContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
