/*
 * ButterKnife view binding for ErrorCorrectionActivity. The constructor finds each required view
 * in source and casts it into the activity's field, and gives the back and submit views a
 * debounced listener that calls onViewClicked. unbind reverses this once: it nulls the activity's
 * view fields, detaches both listeners and drops its own references, and a second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class ErrorCorrectionActivity_ViewBinding implements Unbinder {
  private ErrorCorrectionActivity target;

  /**
   * Kept so unbind can detach the listeners even after the activity's fields are nulled.
   */
  private View viewBack;

  private View viewSubmit;

  @UiThread
  public ErrorCorrectionActivity_ViewBinding(final ErrorCorrectionActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the view once serves both the field and the click listener; the description
    // string names what was required if the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_Opinion, "field 'etOpinion'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_Pic, "field 'rvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_Submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llExamType = Utils.findRequiredViewAsType(source, R.id.ll_Exam_Type, "field 'llExamType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCorrectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etOpinion = null;
    target.rvPic = null;
    target.tvSubmit = null;
    target.llExamType = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
