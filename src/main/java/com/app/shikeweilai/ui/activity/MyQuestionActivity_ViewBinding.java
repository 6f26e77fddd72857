package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new MyQuestionClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.ll_My_Bank, "field 'llMyBank' and method 'onViewClicked'");
    target.llMyBank = Utils.castView(view, R.id.ll_My_Bank, "field 'llMyBank'", LinearLayout.class);
    viewLlMyBank = view;
    view.setOnClickListener(new MyQuestionClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.ll_Record, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, R.id.ll_Record, "field 'llRecord'", LinearLayout.class);
    viewLlRecord = view;
    view.setOnClickListener(new MyQuestionClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgBack = null;
    target.llMyBank = null;
    target.llRecord = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlMyBank.setOnClickListener(null);
    viewLlMyBank = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
  }
}
