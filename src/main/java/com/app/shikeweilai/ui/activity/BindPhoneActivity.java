/*
 * Reuses the SMS form, hides the password field and sends the phone number and code to the
 * presenter's bindPhone.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

/**
 * Binds a phone (with an SMS code) to the third-party account LoginActivity passes in
 * "bind_type" (its open id); the account is then signed in.
 */
public class BindPhoneActivity extends SmsFormActivity {
    @Override
    public void initView() {
        super.initView();
        // Binding needs no password, so submit never uses its password argument.
        edtPassword.setVisibility(View.GONE);
    }

    @Override
    String title() {
        return "绑定手机号";
    }

    @Override
    String smsType() {
        return "bind";
    }

    @Override
    void submit(String phone, String code, String password) {
        presenter.bindPhone(getIntent().getStringExtra("bind_type"), phone, code, this);
    }

    @Override
    public void onLoginResult(boolean result) {
        // Goes to the main screen whatever result is reported.
        goToMain();
    }
}
