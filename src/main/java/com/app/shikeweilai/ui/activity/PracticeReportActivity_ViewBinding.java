/*
 * Connects a PracticeReportActivity to its layout. The constructor finds each required view by id
 * in the source view and stores it in the matching field of the activity, and unbind reverses
 * this. The back, share, error-analysis and all-analysis views each get their own
 * PracticeReportClickListener built from this binding and the activity. They are also kept in
 * fields here so that unbind can remove those listeners. Utils.findRequiredView throws an
 * exception naming the field when an id is absent, so the layout must contain every one of these
 * ids.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class PracticeReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the bindings as
   * already cleared.
   */
  private PracticeReportActivity target;

  /**
   * References to the four clickable views are kept apart from the activity's fields, because
   * unbind clears those first and still needs these to detach the listeners.
   */
  private View viewImgBack;

  private View viewImgShare;

  private View viewTvErrorAnalysis;

  private View viewTvAllAnalysis;

  @UiThread
  public PracticeReportActivity_ViewBinding(final PracticeReportActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views and then cast, so the same reference can be stored
    // here, cast into the activity field and given a listener.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Each clickable view gets a new listener instance, and all four are built from the same
    // binding and activity.
    view.setOnClickListener(new PracticeReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_Share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_Share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new PracticeReportClickListener(this, target));
    // Views without click handling are found and cast in one step and are not kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_Test_Time, "field 'tvTestTime'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_Date_Time, "field 'tvDateTime'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_Accuracy, "field 'tvAccuracy'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_Grade, "field 'tvGrade'", TextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_Correct_Answer, "field 'tvCorrectAnswer'", TextView.class);
    target.tvErrorAnswer = Utils.findRequiredViewAsType(source, R.id.tv_Error_Answer, "field 'tvErrorAnswer'", TextView.class);
    target.tvNotAnswer = Utils.findRequiredViewAsType(source, R.id.tv_Not_Answer, "field 'tvNotAnswer'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_Error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Error_Analysis, "field 'tvErrorAnalysis' and method 'onViewClicked'");
    target.tvErrorAnalysis = Utils.castView(view, R.id.tv_Error_Analysis, "field 'tvErrorAnalysis'", TextView.class);
    viewTvErrorAnalysis = view;
    view.setOnClickListener(new PracticeReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_All_Analysis, "field 'tvAllAnalysis' and method 'onViewClicked'");
    target.tvAllAnalysis = Utils.castView(view, R.id.tv_All_Analysis, "field 'tvAllAnalysis'", TextView.class);
    viewTvAllAnalysis = view;
    view.setOnClickListener(new PracticeReportClickListener(this, target));
    // These are the per-type rows and their count labels; showReport later makes a row visible
    // only for types present in the report.
    target.tvSingleAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_Single_Answer_Count, "field 'tvSingleAnswerCount'", TextView.class);
    target.tvSingleAnswerCorrectly = Utils.findRequiredViewAsType(source, R.id.tv_Single_Answer_Correctly, "field 'tvSingleAnswerCorrectly'", TextView.class);
    target.tvSingleWrong = Utils.findRequiredViewAsType(source, R.id.tv_Single_Wrong, "field 'tvSingleWrong'", TextView.class);
    target.llSingleTopic = Utils.findRequiredViewAsType(source, R.id.ll_Single_Topic, "field 'llSingleTopic'", LinearLayout.class);
    target.tvMultipleAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_Multiple_Answer_Count, "field 'tvMultipleAnswerCount'", TextView.class);
    target.tvMultipleAnswerCorrectly = Utils.findRequiredViewAsType(source, R.id.tv_Multiple_Answer_Correctly, "field 'tvMultipleAnswerCorrectly'", TextView.class);
    target.tvMultipleWrong = Utils.findRequiredViewAsType(source, R.id.tv_Multiple_Wrong, "field 'tvMultipleWrong'", TextView.class);
    target.llMultipleTopic = Utils.findRequiredViewAsType(source, R.id.ll_Multiple_Topic, "field 'llMultipleTopic'", LinearLayout.class);
    target.tvJudgeAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_Judge_Answer_Count, "field 'tvJudgeAnswerCount'", TextView.class);
    target.tvJudgeAnswerCorrectly = Utils.findRequiredViewAsType(source, R.id.tv_Judge_Answer_Correctly, "field 'tvJudgeAnswerCorrectly'", TextView.class);
    target.tvJudgeWrong = Utils.findRequiredViewAsType(source, R.id.tv_Judge_Wrong, "field 'tvJudgeWrong'", TextView.class);
    target.llJudgeTopic = Utils.findRequiredViewAsType(source, R.id.ll_Judge_Topic, "field 'llJudgeTopic'", LinearLayout.class);
    target.llWrongTip = Utils.findRequiredViewAsType(source, R.id.ll_Wrong_Tip, "field 'llWrongTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeReportActivity target = this.target;
    // Calling unbind twice throws here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity holds none of these
    // views after unbind.
    target.imgBack = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.tvTestTime = null;
    target.tvDateTime = null;
    target.tvAccuracy = null;
    target.tvGrade = null;
    target.tvCorrectAnswer = null;
    target.tvErrorAnswer = null;
    target.tvNotAnswer = null;
    target.tvError = null;
    target.tvErrorAnalysis = null;
    target.tvAllAnalysis = null;
    target.tvSingleAnswerCount = null;
    target.tvSingleAnswerCorrectly = null;
    target.tvSingleWrong = null;
    target.llSingleTopic = null;
    target.tvMultipleAnswerCount = null;
    target.tvMultipleAnswerCorrectly = null;
    target.tvMultipleWrong = null;
    target.llMultipleTopic = null;
    target.tvJudgeAnswerCount = null;
    target.tvJudgeAnswerCorrectly = null;
    target.tvJudgeWrong = null;
    target.llJudgeTopic = null;
    target.llWrongTip = null;

    // Listeners are detached through the stored references, and those references are then dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvErrorAnalysis.setOnClickListener(null);
    viewTvErrorAnalysis = null;
    viewTvAllAnalysis.setOnClickListener(null);
    viewTvAllAnalysis = null;
  }
}
