/*
 * The back arrow has no field on the activity, so its view is held in backView for unbind, while
 * the title and cover go straight into the activity's fields. A missing or wrongly typed view
 * makes the constructor throw.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Connects LiveActivity's title, cover and back arrow to its layout. unbind undoes this.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View backView;

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_Cover, "field 'imgCover'", ImageView.class);
    // Looked up after the fields; the click passes the tapped view to onViewClicked, which
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgCover = null;

    // Removes the listener so the view no longer holds the activity through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
