/*
 * Connects LiveListActivity's annotated fields and its click handler to the views of a layout, and
 * disconnects them again. The constructor looks up each view by id and fails if one is absent or
 * has the wrong type. It then puts a click listener object, built from this binding and the
 * activity, on the subject label, the type label and the back button. unbind may run once: it
 * clears the activity's three fields and removes the three listeners.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class LiveListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private LiveListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View subjectNameView;

  private View typeView;

  private View backView;

  @UiThread
  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_Subject_Name, "field 'tvSubjectName' and method 'onViewClicked'");
    target.tvSubjectName = Utils.castView(view, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    subjectNameView = view;
    view.setOnClickListener(new LiveListSubjectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_Type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new LiveListTypeClickListener(this, target));
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_Live, "field 'rvLive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LiveListBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvType = null;
    target.rvLive = null;

    subjectNameView.setOnClickListener(null);
    subjectNameView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
