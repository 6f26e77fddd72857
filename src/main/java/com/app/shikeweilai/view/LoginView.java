/*
 * goToBindPhone carries the third-party openId and an isThirdBind flag; the other callbacks report
 * the SMS and login outcomes.
 */
package com.app.shikeweilai.view;

/**
 * Login screen: SMS code sent, login results and the third-party account that still needs a phone.
 */
public interface LoginView {
    void onSmsSent(boolean sent);
    void enableLoginButton();
    void goToBindPhone(int isThirdBind, String openId);
    void onLoginResult(boolean result);
    void onLoginSuccess();
}
