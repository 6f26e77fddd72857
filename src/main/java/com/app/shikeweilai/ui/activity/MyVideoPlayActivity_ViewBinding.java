/*
 * Wires a MyVideoPlayActivity to its inflated layout. The constructor looks up each required view
 * by id, stores the title and the catalogue list in the activity's fields, and gives the back icon
 * a debounced listener. unbind undoes all of this and may be called only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds MyVideoPlayActivity's views and sends their clicks to onViewClicked. */
public class MyVideoPlayActivity_ViewBinding implements Unbinder {
  private MyVideoPlayActivity target;
  /**
   * Kept only so unbind can detach the listener, because the activity has no field for the back
   * icon.
   */
  private View viewimgBack;

  @UiThread
  public MyVideoPlayActivity_ViewBinding(final MyVideoPlayActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewimgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_Course_Catalogue, "field 'rvCourseCatalogue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoPlayActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.rvCourseCatalogue = null;
    viewimgBack.setOnClickListener(null);
    viewimgBack = null;
  }
}
