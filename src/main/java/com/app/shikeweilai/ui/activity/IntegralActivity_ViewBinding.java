/*
 * Extends the list screen's binding: the parent binds the shared views, and this class adds
 * tvCoin.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the points balance on top of the list screen's views. */
public class IntegralActivity_ViewBinding extends MinePageActivity_ViewBinding {
  private IntegralActivity target;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    // super runs first, so the shared views are bound before tvCoin.
    super(target, source);
    this.target = target;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_Coin, "field 'tvCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCoin = null;
    // This class's own field is cleared first, then the parent clears the shared views; a second
    // call throws above, before reaching super.
    super.unbind();
  }
}
