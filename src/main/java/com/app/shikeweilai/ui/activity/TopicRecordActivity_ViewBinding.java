/*
 * Stores the record screen's views in the activity's fields. It attaches a
 * TopicRecordBackClickListener to the back arrow and a TopicRecordTypeClickListener to the kind
 * switch, each built from this binding and the activity. The two clickable views are kept here so
 * unbind, which may run once, can remove their listeners.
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

/**
 * Binds the title bar, the record kind switch and the list; back and the switch forward to onViewClicked.
 */
public class TopicRecordActivity_ViewBinding implements Unbinder {
  private TopicRecordActivity target;
  /**
   * Held only for unbind; the activity has no field for the back arrow.
   */
  private View viewImgBack;
  private View viewTvType;

  @UiThread
  public TopicRecordActivity_ViewBinding(final TopicRecordActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new TopicRecordBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvType field, through castView, and the switch's listener.
    view = Utils.findRequiredView(source, R.id.tv_Type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_Type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new TopicRecordTypeClickListener(this, target));
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.tvType = null;
    target.rvList = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
