/*
 * Links QuestionBankDetailsFragment's rvQuestionBankDetails field to the rv_QuestionBankDetails
 * view, and sets that field back to null on unbind.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class QuestionBankDetailsFragment_ViewBinding implements Unbinder {
  private QuestionBankDetailsFragment target;

  @UiThread
  public QuestionBankDetailsFragment_ViewBinding(QuestionBankDetailsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a RecyclerView; the string names the
    // field in that error.
    target.rvQuestionBankDetails = Utils.findRequiredViewAsType(source, R.id.rv_QuestionBankDetails, "field 'rvQuestionBankDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankDetailsFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestionBankDetails = null;
  }
}
