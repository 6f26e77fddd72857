/*
 * Wires MyQuestionBankFragment to its layout: two views become fields, and four more only get
 * click listeners, each built with this binding and the fragment. Each of those four views is kept
 * in a field so that unbind can detach its listener.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the subject label and the category grid; the four entries forward to onViewClicked.
 */
public class MyQuestionBankFragment_ViewBinding implements Unbinder {
  private MyQuestionBankFragment target;
  private View viewTvDailyPractice;
  private View viewTvBuyPackage;
  private View viewTvMyQuestion;
  private View viewTvService;

  @UiThread
  public MyQuestionBankFragment_ViewBinding(final MyQuestionBankFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup throws IllegalStateException, quoting its description string, if the layout
    // lacks the id or holds a different view type.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_Type, "field 'rvType'", RecyclerView.class);
    // The single local view is reused, so each found view is saved to its field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_Daily_Practice, "method 'onViewClicked'");
    viewTvDailyPractice = view;
    view.setOnClickListener(new MyBankDailyPracticeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Buy_Package, "method 'onViewClicked'");
    viewTvBuyPackage = view;
    view.setOnClickListener(new MyBankBuyPackageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_My_Question, "method 'onViewClicked'");
    viewTvMyQuestion = view;
    view.setOnClickListener(new MyBankMyQuestionsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Service, "method 'onViewClicked'");
    viewTvService = view;
    view.setOnClickListener(new MyBankServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvSubjectName = null;
    target.rvType = null;
    // Each stored view is needed here only to clear its listener before the reference is dropped.
    viewTvDailyPractice.setOnClickListener(null);
    viewTvDailyPractice = null;
    viewTvBuyPackage.setOnClickListener(null);
    viewTvBuyPackage = null;
    viewTvMyQuestion.setOnClickListener(null);
    viewTvMyQuestion = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
