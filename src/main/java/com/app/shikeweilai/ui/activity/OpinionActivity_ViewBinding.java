/*
 * Binds the feedback form's five views into OpinionActivity's fields, failing if any id is
 * missing. The three clickable views each get their own MineClickListener for the activity. The
 * clickViews array remembers them so unbind can detach those listeners before the fields are
 * cleared. unbind may run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the feedback form; back, add-picture and submit go to onViewClicked. */
public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View[] clickViews;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_Opinion, "field 'etOpinion'", EditText.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_Pic, "field 'llPic'", LinearLayout.class);
    target.tvAddPic = Utils.findRequiredViewAsType(source, R.id.tv_Add_Pic, "field 'tvAddPic' and method 'onViewClicked'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_Submit, "field 'tvSubmit' and method 'onViewClicked'", TextView.class);
    // Built after the lookups above, so it holds the bound views rather than nulls.
    clickViews = new View[]{target.imgBack, target.tvAddPic, target.tvSubmit};
    for (View view : clickViews) {
      // Each view gets a new listener, and each listener is given the activity, not the view.
      view.setOnClickListener(new MineClickListener(target));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching cleared state.
    this.target = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.imgBack = null;
    target.etOpinion = null;
    target.llPic = null;
    target.tvAddPic = null;
    target.tvSubmit = null;
  }
}
