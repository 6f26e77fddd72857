/*
 * Each method starts one POST with the given Context, and the outcome reaches the view through its
 * callbacks. onDestroy releases the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Sends SMS codes and signs in: with a password, with an SMS code, with a third-party
 * authorisation code (and then binding a phone); also registers and resets a password.
 */
public interface LoginPresenter {
    void sendSmsCode(String phone, String type, Context context);
    void loginWithPassword(String phone, String password, Context context);
    void loginWithSms(String phone, String code, Context context);
    /**
     * loginType becomes part of the request path.
     */
    void loginWithCode(String loginType, String code, Context context);
    void bindPhone(String openId, String phone, String code, Context context);
    void register(String phone, String code, String password, Context context);
    void resetPassword(String phone, String code, String password, Context context);
    void onDestroy();
}
