/*
 * A loginMode of 0 picks the password form and any other value picks the code form. The phone
 * field is chosen the same way, so each form reads its own phone input.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ToastUtil;

/**
 * The login button: with the password form, the phone and password; with the code form, the
 * phone and the SMS code. A wrong phone number only shows a hint; otherwise the button stays off
 * until the server answers.
 */
class LoginButtonClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean byPassword = activity.loginMode == 0;
        // Trimmed before the check, so spaces around the number do not fail it.
        String phone = (byPassword ? activity.edtUser : activity.edtPhone).getText().toString().trim();
        if (!AppConfig.isPhoneValid(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        // Disabled only after the number passes, so a bad number leaves the button usable.
        activity.txtButton.setEnabled(false);
        if (byPassword) {
            // The password is sent as typed, untrimmed, while the SMS code is trimmed.
            activity.presenter.loginWithPassword(phone, activity.edtPassword.getText().toString(), activity);
        } else {
            activity.presenter.loginWithSms(phone, activity.edtSms.getText().toString().trim(), activity);
        }
    }
}
