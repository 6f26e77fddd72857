/*
 * ButterKnife view binding for ExamTopicsActivity. The constructor fills ten view fields from
 * source and attaches an ExamTopicsClickListener, built from this binding and the target, to each
 * of eight clickable views. img_Back, Img_Last and img_Next are looked up only to receive that
 * listener and get no field. unbind runs once; it nulls the ten fields, then removes and forgets
 * all eight listeners.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class ExamTopicsActivity_ViewBinding implements Unbinder {
  private ExamTopicsActivity target;

  /**
   * References to the eight clickable views, kept so unbind can clear their listeners after the
   * fields are gone.
   */
  private View viewCollect;

  private View viewAnswerSheetTime;

  private View viewAnalysis;

  private View viewSheet;

  private View viewSubmitAnswer;

  private View viewBack;

  private View viewLast;

  private View viewNext;

  @UiThread
  public ExamTopicsActivity_ViewBinding(final ExamTopicsActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_HeadName, "field 'tvHeadName'", TextView.class);
    // The pager view comes from the recyclerviewpager library and is checked against
    // RecyclerViewPager as it is cast.
    target.rvViewPager = Utils.findRequiredViewAsType(source, R.id.rv_ViewPager, "field 'rvViewPager'", RecyclerViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_Collect, "field 'tvCollect'", TextView.class);
    viewCollect = view;
    // Each clickable view gets its own listener instance; all of them are given the same binding
    // and target.
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_AnswerSheetTime, "field 'tvAnswerSheetTime' and method 'onViewClicked'");
    target.tvAnswerSheetTime = Utils.castView(view, R.id.tv_AnswerSheetTime, "field 'tvAnswerSheetTime'", TextView.class);
    viewAnswerSheetTime = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_Page, "field 'tvPage'", TextView.class);
    target.tvSumPage = Utils.findRequiredViewAsType(source, R.id.tv_SumPage, "field 'tvSumPage'", TextView.class);
    // The analysis toggle is a CheckBox, yet it is bound the same way as the text views, only cast
    // to CheckBox.
    view = Utils.findRequiredView(source, R.id.ck_Analysis, "field 'ckAnalysis' and method 'onViewClicked'");
    target.ckAnalysis = Utils.castView(view, R.id.ck_Analysis, "field 'ckAnalysis'", CheckBox.class);
    viewAnalysis = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Sheet, "field 'tvSheet' and method 'onViewClicked'");
    target.tvSheet = Utils.castView(view, R.id.tv_Sheet, "field 'tvSheet'", TextView.class);
    viewSheet = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_SubmitAnswer, "field 'tvSubmitAnswer' and method 'onViewClicked'");
    target.tvSubmitAnswer = Utils.castView(view, R.id.tv_SubmitAnswer, "field 'tvSubmitAnswer'", TextView.class);
    viewSubmitAnswer = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    // Only the method is named in the description because the activity has no field for this view;
    // viewBack alone keeps it.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.Img_Last, "method 'onViewClicked'");
    viewLast = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_Next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new ExamTopicsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTopicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws rather than repeating the
    // work.
    this.target = null;

    target.tvHeadName = null;
    target.rvViewPager = null;
    target.tvTitle = null;
    target.tvCollect = null;
    target.tvAnswerSheetTime = null;
    target.tvPage = null;
    target.tvSumPage = null;
    target.ckAnalysis = null;
    target.tvSheet = null;
    target.tvSubmitAnswer = null;

    // Removing each listener ends the view's reference to its ExamTopicsClickListener instance.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewAnswerSheetTime.setOnClickListener(null);
    viewAnswerSheetTime = null;
    viewAnalysis.setOnClickListener(null);
    viewAnalysis = null;
    viewSheet.setOnClickListener(null);
    viewSheet = null;
    viewSubmitAnswer.setOnClickListener(null);
    viewSubmitAnswer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
