/*
 * Fills SmsFormActivity's hooks for a password reset: "reset" as the SMS type and
 * presenter.resetPassword on submit. onLoginResult ignores its flag, shows a toast and closes this
 * screen.
 */
package com.app.shikeweilai.ui.activity;

import com.app.shikeweilai.utils.ToastUtil;

/**
 * Sets a new password for a phone after an SMS code, then goes back to the login.
 */
public class ResetPasswordActivity extends SmsFormActivity {
    @Override
    String title() {
        return "找回密码";
    }

    @Override
    String smsType() {
        return "reset";
    }

    @Override
    void submit(String phone, String code, String password) {
        presenter.resetPassword(phone, code, password, this);
    }

    @Override
    public void onLoginResult(boolean result) {
        ToastUtil.show("密码已重置，请登录");
        finish();
    }
}
