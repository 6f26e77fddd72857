/*
 * Binds the back arrow through an anonymous debouncing listener that calls the no-argument
 * onViewClicked, then looks up the title and the list. unbind nulls the two fields and detaches
 * the arrow's listener; a second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the title bar and the bank list; the back arrow closes the page.
 */
public class MyQuestionItemActivity_ViewBinding implements Unbinder {
  private MyQuestionItemActivity target;
  private View viewImgBack;

  @UiThread
  public MyQuestionItemActivity_ViewBinding(final MyQuestionItemActivity target, View source) {
    this.target = target;
    // The arrow has no field on the activity, so only this binding holds it, in viewImgBack, which
    // lets unbind detach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    // The final target parameter lets the listener reach the activity even after this.target is
    // cleared; unbind removes the listener to end that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.rvList = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
