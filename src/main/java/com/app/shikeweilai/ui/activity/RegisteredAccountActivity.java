/*
 * Fills SmsFormActivity's hooks for sign-up: "register" as the SMS type and presenter.register on
 * submit. Any login result, whatever its flag, goes to the main screen.
 */
package com.app.shikeweilai.ui.activity;

/**
 * Registers a phone with an SMS code and a password; the new account is signed in.
 */
public class RegisteredAccountActivity extends SmsFormActivity {
    @Override
    String title() {
        return "注册";
    }

    @Override
    String smsType() {
        return "register";
    }

    @Override
    void submit(String phone, String code, String password) {
        presenter.register(phone, code, password, this);
    }

    @Override
    public void onLoginResult(boolean result) {
        goToMain();
    }
}
