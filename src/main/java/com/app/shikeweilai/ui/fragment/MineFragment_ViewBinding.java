/*
 * Binds MineFragment's fields to views in the inflated layout, attaches a click listener to each
 * of its sixteen clickable views, and undoes all of it in unbind. The constructor looks each view
 * up in source by id. A view that is both a field and clickable is looked up once, cast into the
 * field, and remembered in a private field so unbind can detach its listener. Several views share
 * one listener class, and each listener is given this binding and the fragment. unbind works once:
 * it drops the target, nulls the eight fragment fields and removes every listener.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private MineFragment target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can clear its listener and
   * drop the reference.
   */
  private View stewardView;

  private View myOrderView;

  private View applyView;

  private View userHeadView;

  private View unpaidView;

  private View readingRecordView;

  private View signInView;

  private View messageView;

  private View recommendView;

  private View orderView;

  private View myInformationView;

  private View myCurriculumView;

  private View myCollectView;

  private View coinView;

  private View setView;

  private View helpView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_Integral, "field 'tvIntegral'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_Study, "field 'tvStudy'", TextView.class);
    // Looked up once as a plain View, so the same reference is cast into the fragment field and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_Steward, "field 'tvSteward' and method 'onViewClicked'");
    target.tvSteward = Utils.castView(view, R.id.tv_Steward, "field 'tvSteward'", TextView.class);
    stewardView = view;
    view.setOnClickListener(new MineFragmentMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_My_Order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_My_Order, "field 'tvMyOrder'", TextView.class);
    myOrderView = view;
    // The order entries tv_My_Order, tv_Unpaid and tv_Order each get their own
    // MineFragmentOrderClickListener.
    view.setOnClickListener(new MineFragmentOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_Apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new MineFragmentMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_User_Head, "field 'imgUserHead' and method 'onViewClicked'");
    target.imgUserHead = Utils.castView(view, R.id.img_User_Head, "field 'imgUserHead'", ImageView.class);
    userHeadView = view;
    view.setOnClickListener(new MineFragmentAvatarClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvSignInType = Utils.findRequiredViewAsType(source, R.id.tv_Sign_In_Type, "field 'tvSignInType'", TextView.class);
    // The views from here on are clickable only and have no fragment field, so they are found and
    // stored without a cast.
    view = Utils.findRequiredView(source, R.id.tv_Unpaid, "method 'onViewClicked'");
    unpaidView = view;
    view.setOnClickListener(new MineFragmentOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_Reading_Record, "method 'onViewClicked'");
    readingRecordView = view;
    view.setOnClickListener(new MineFragmentStudyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_Sign_In, "method 'onViewClicked'");
    signInView = view;
    view.setOnClickListener(new MineFragmentSignInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new MineFragmentMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Recommend, "method 'onViewClicked'");
    recommendView = view;
    view.setOnClickListener(new MineFragmentInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new MineFragmentOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_My_Information, "method 'onViewClicked'");
    myInformationView = view;
    view.setOnClickListener(new MineFragmentStudyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_My_Curriculum, "method 'onViewClicked'");
    myCurriculumView = view;
    view.setOnClickListener(new MineFragmentStudyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_My_Collect, "method 'onViewClicked'");
    myCollectView = view;
    view.setOnClickListener(new MineFragmentCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Coin, "method 'onViewClicked'");
    coinView = view;
    view.setOnClickListener(new MineFragmentMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new MineFragmentSettingsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new MineFragmentFeedbackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment even if a later step throws.
    this.target = null;

    target.tvIntegral = null;
    target.tvStudy = null;
    target.tvSteward = null;
    target.tvMyOrder = null;
    target.tvApply = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvSignInType = null;

    // Removing each listener cuts the link from the view to its listener, which holds this binding
    // and the fragment, before the stored view is dropped.
    stewardView.setOnClickListener(null);
    stewardView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    unpaidView.setOnClickListener(null);
    unpaidView = null;
    readingRecordView.setOnClickListener(null);
    readingRecordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    myInformationView.setOnClickListener(null);
    myInformationView = null;
    myCurriculumView.setOnClickListener(null);
    myCurriculumView = null;
    myCollectView.setOnClickListener(null);
    myCollectView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    setView.setOnClickListener(null);
    setView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
