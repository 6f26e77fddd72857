/*
 * Binds GuideFragment's image view and sends its clicks to onViewClicked; unbind clears the field
 * and the listener, and a second unbind throws.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View viewGuide;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click, so the same view is cast to ImageView
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.img_Guide, "field 'imgGuide' and method 'onViewClicked'");
    target.imgGuide = Utils.castView(view, R.id.img_Guide, "field 'imgGuide'", ImageView.class);
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuide = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    viewGuide.setOnClickListener(null);
    viewGuide = null;
  }
}
