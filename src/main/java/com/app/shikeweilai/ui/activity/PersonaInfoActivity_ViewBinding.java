/*
 * Binds the profile page. Four views go into PersonaInfoActivity's fields, failing if any id is
 * missing. The back arrow, the avatar row and the gender row each get a MineClickListener for the
 * activity. clickViews remembers those three so unbind can detach them, and unbind may run only
 * once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the profile rows; the back arrow, the avatar row and the gender row go to onViewClicked.
 */
public class PersonaInfoActivity_ViewBinding implements Unbinder {
  private PersonaInfoActivity target;

  private View[] clickViews;

  @UiThread
  public PersonaInfoActivity_ViewBinding(PersonaInfoActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_Head, "field 'tvHead' and method 'onViewClicked'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_Sex, "field 'tvSex' and method 'onViewClicked'", TextView.class);
    // Filled after the lookups, so it holds the bound views. tvName is left out because it takes
    // no clicks.
    clickViews = new View[]{target.imgBack, target.tvHead, target.tvSex};
    for (View view : clickViews) {
      view.setOnClickListener(new MineClickListener(target));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonaInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the exception above.
    this.target = null;

    target.imgBack = null;
    target.tvHead = null;
    target.tvName = null;
    target.tvSex = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
