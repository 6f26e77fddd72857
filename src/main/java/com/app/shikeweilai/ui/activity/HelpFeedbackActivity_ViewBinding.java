/*
 * Keeps no private view references, because every clickable view is also a field on the activity.
 * Listeners are set through those fields, and unbind clears them through the same fields. Each
 * clickable view gets its own HelpFeedbackClickListener, which passes the tapped view to
 * onViewClicked. The activity tells the three buttons apart by that view.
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

import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the help screen: tabs and pages of questions, the issue grid, and the back, feedback and
 * consult buttons, which go to onViewClicked.
 */
public class HelpFeedbackActivity_ViewBinding implements Unbinder {
  private HelpFeedbackActivity target;

  @UiThread
  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target, View source) {
    this.target = target;

    // Throws if img_Back is absent or is not an ImageView; the description only labels that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpHelp = Utils.findRequiredViewAsType(source, R.id.vp_Help, "field 'vpHelp'", MyViewPager.class);
    target.rvIssueMenu = Utils.findRequiredViewAsType(source, R.id.rv_Issue_Menu, "field 'rvIssueMenu'", RecyclerView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'", LinearLayout.class);
    target.llConsult = Utils.findRequiredViewAsType(source, R.id.ll_Consult, "field 'llConsult' and method 'onViewClicked'", LinearLayout.class);
    // Listeners are attached only after every lookup, so a missing view throws before any click is
    // wired.
    target.imgBack.setOnClickListener(new HelpFeedbackClickListener(target));
    target.llFeedback.setOnClickListener(new HelpFeedbackClickListener(target));
    target.llConsult.setOnClickListener(new HelpFeedbackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFeedbackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are nulled, since the fields are the only references
    // to these views here.
    target.imgBack.setOnClickListener(null);
    target.llFeedback.setOnClickListener(null);
    target.llConsult.setOnClickListener(null);
    target.imgBack = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.vpHelp = null;
    target.rvIssueMenu = null;
    target.llFeedback = null;
    target.llConsult = null;
  }
}
