/*
 * Connects DailyPracticeActivity's views to its fields in the constructor and disconnects them in
 * unbind. The constructor looks up each required view in source. It keeps the clickable ones in
 * private fields so that unbind can remove their listeners. It also sets the title, drop-down and
 * list fields on the target. unbind must be called once, after the constructor.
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
 * Binds the title bar, the course subject drop-down and the paper list; back and the drop-down forward to onViewClicked.
 */
public class DailyPracticeActivity_ViewBinding implements Unbinder {
  private DailyPracticeActivity target;
  /**
   * The target has no field for the back arrow, so this reference is the only way unbind can reach
   * it to clear its listener.
   */
  private View viewImgBack;
  private View viewBtnDropA;

  @UiThread
  public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if img_Back is absent, and the description string labels the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_Drop_A, "field 'btnDropA' and method 'onViewClicked'");
    // The drop-down is both a field and a click target, so it is found once and then cast to
    // TextView for the field.
    target.btnDropA = Utils.castView(view, R.id.btn_Drop_A, "field 'btnDropA'", TextView.class);
    viewBtnDropA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPracticeActivity target = this.target;
    // A second unbind throws here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.btnDropA = null;
    target.rvList = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnDropA.setOnClickListener(null);
    viewBtnDropA = null;
  }
}
