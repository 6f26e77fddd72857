/*
 * Fills SmsFormActivity's view fields from the inflated layout. It then puts one debouncing
 * listener each on the back arrow, the code button and the submit button; each listener passes the
 * clicked view so onViewClicked can tell them apart by id. The three views are kept in clickViews
 * so unbind can detach them, and unbind may run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the fields of SmsFormActivity (and so of each of its kinds) and sends the clicks of the
 * back arrow, the code button and the submit button to onViewClicked.
 */
public class SmsFormActivity_ViewBinding implements Unbinder {
  private SmsFormActivity target;

  /**
   * Holds the back arrow, code button and submit button; it is null after unbind.
   */
  private View[] clickViews;

  @UiThread
  public SmsFormActivity_ViewBinding(final SmsFormActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtSms = Utils.findRequiredViewAsType(source, R.id.edt_sms, "field 'edtSms'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.txtGetCode = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    target.txtButton = Utils.findRequiredViewAsType(source, R.id.txt_button, "field 'txtButton'", TextView.class);
    // Must be built after the fields above: if target.txtGetCode and target.txtButton were not yet
    // set, the array would hold nulls and the loop below would throw.
    clickViews = new View[] {Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'"),
        target.txtGetCode, target.txtButton};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtPhone = null;
    target.edtSms = null;
    target.edtPassword = null;
    target.txtGetCode = null;
    target.txtButton = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array releases the views once their listeners are gone.
    clickViews = null;
  }
}
