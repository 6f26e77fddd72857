/*
 * Binds QuestionListActivity's views in ButterKnife style. The constructor finds each required
 * view in source, casts it into the activity's field and attaches a QuestionListClickListener to
 * the five clickable views. It keeps those five views so that unbind can detach their listeners.
 * unbind then clears the target, nulls the activity's fields and removes the listeners, and it may
 * run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private QuestionListActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View imgBackView;
  private View tvMyPackageView;
  private View tvSubjectNameView;
  private View tvYearView;
  private View tvTopicTypeView;

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and this description goes into the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Each clickable view gets its own listener, holding this binding and the activity.
    view.setOnClickListener(new QuestionListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_My_Package, "field 'tvMyPackage' and method 'onViewClicked'");
    target.tvMyPackage = Utils.castView(view, R.id.tv_My_Package, "field 'tvMyPackage'", TextView.class);
    tvMyPackageView = view;
    view.setOnClickListener(new QuestionListClickListener(this, target));
    // rvQuestionList and llTitle have no click handling, so no reference to them is kept here.
    target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_Question_List, "field 'rvQuestionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Subject_Name, "field 'tvSubjectName' and method 'onViewClicked'");
    target.tvSubjectName = Utils.castView(view, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    tvSubjectNameView = view;
    view.setOnClickListener(new QuestionListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_Year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new QuestionListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Topic_Type, "field 'tvTopicType' and method 'onViewClicked'");
    target.tvTopicType = Utils.castView(view, R.id.tv_Topic_Type, "field 'tvTopicType'", TextView.class);
    tvTopicTypeView = view;
    view.setOnClickListener(new QuestionListClickListener(this, target));
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListActivity target = this.target;
    // The target is cleared before anything else, so a second call fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvMyPackage = null;
    target.rvQuestionList = null;
    target.tvSubjectName = null;
    target.tvYear = null;
    target.tvTopicType = null;
    target.llTitle = null;

    // Removing the listeners means the views no longer reach the listener or the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvMyPackageView.setOnClickListener(null);
    tvMyPackageView = null;
    tvSubjectNameView.setOnClickListener(null);
    tvSubjectNameView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvTopicTypeView.setOnClickListener(null);
    tvTopicTypeView = null;
  }
}
