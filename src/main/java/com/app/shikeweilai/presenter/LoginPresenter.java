package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Sends login SMS codes and logs in with a third-party authorisation code.
 */
public interface LoginPresenter {
    void sendSmsCode(String phone, String type, Context context);
    void loginWithCode(String loginType, String code, Context context);
    void onDestroy();
}
