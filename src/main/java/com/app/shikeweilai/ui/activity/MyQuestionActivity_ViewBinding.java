/*
 * Finds the back arrow and the two entry rows and gives each its own debouncing listener, which
 * calls onViewClicked with the tapped view. The views are kept in fields only so unbind can detach
 * those listeners again.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the back arrow and the two entries; each forwards to onViewClicked.
 */
public class MyQuestionActivity_ViewBinding implements Unbinder {
  private MyQuestionActivity target;
  private View viewImgBack;
  private View viewLlMyBank;
  private View viewLlRecord;

  @UiThread
  public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
    this.target = target;
    // One local is reused for all three lookups; each view is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // These views have no fields on the activity, so the lookup only makes sure the view exists; a
    // missing id throws here.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new MyQuestionBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_My_Bank, "method 'onViewClicked'");
    viewLlMyBank = view;
    view.setOnClickListener(new MyQuestionBankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_Record, "method 'onViewClicked'");
    viewLlRecord = view;
    view.setOnClickListener(new MyQuestionRecordClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlMyBank.setOnClickListener(null);
    viewLlMyBank = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
  }
}
