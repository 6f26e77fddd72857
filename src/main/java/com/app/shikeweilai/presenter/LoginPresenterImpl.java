/*
 * Builds one POST per action. Every action except sendSmsCode goes through the shared login
 * method, which stores any returned token and then tells the view how it ended. The token is saved
 * before the view check, so a login that completes after the screen is gone still signs the user
 * in. Only loginWithCode marks its request as third-party, which changes the view callback that
 * follows.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.LoginBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.LoginView;
import com.lzy.okgo.request.PostRequest;

/**
 * Asks the server for SMS codes, logins, registration and password resets. A login's token is
 * kept (AppConfig.saveToken), which ends the guest state and an expired token's state.
 */
public class LoginPresenterImpl implements LoginPresenter {
    private LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void sendSmsCode(String phone, String type, Context context) {
        Api.post("api/sms/send", context).params("phone", phone).params("type", type)
                .execute(new Api.Callback<LoginBean>(LoginBean.class) {
                    @Override
                    protected void onData(LoginBean bean) {
                        if (view != null) {
                            view.onSmsSent(true);
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {
                        if (view != null) {
                            view.onSmsSent(false);
                        }
                    }
                });
    }

    @Override
    public void loginWithPassword(String phone, String password, Context context) {
        login(Api.post("api/login/password", context).params("phone", phone).params("password", password), false);
    }

    @Override
    public void loginWithSms(String phone, String code, Context context) {
        login(Api.post("api/login/code", context).params("phone", phone).params("code", code), false);
    }

    @Override
    public void loginWithCode(String loginType, String code, Context context) {
        // loginType is appended to the path: for example, a loginType of "abc" posts to
        // api/login/abc.
        login(Api.post("api/login/" + loginType, context).params("code", code), true);
    }

    @Override
    public void bindPhone(String openId, String phone, String code, Context context) {
        // Not marked third-party, so a successful bind ends in onLoginResult(true), like a phone
        // login.
        login(Api.post("api/bind/phone", context).params("openid", openId).params("phone", phone).params("code", code), false);
    }

    @Override
    public void register(String phone, String code, String password, Context context) {
        login(Api.post("api/register", context).params("phone", phone).params("code", code).params("password", password), false);
    }

    @Override
    public void resetPassword(String phone, String code, String password, Context context) {
        // Goes through login as well, so a reset whose reply does carry a token also signs the
        // user in.
        login(Api.post("api/password/reset", context).params("phone", phone).params("code", code).params("password", password), false);
    }

    /**
     * A token ends in onLoginResult(true), or onLoginSuccess for a third-party login; a reply
     * without one (a password reset) in onLoginResult(true) too, and a third-party account with no
     * phone in goToBindPhone. A refusal re-enables the button.
     */
    private void login(PostRequest<String> request, final boolean thirdParty) {
        request.execute(new Api.Callback<LoginBean>(LoginBean.class) {
            @Override
            protected void onData(LoginBean bean) {
                LoginBean.DataBean data = bean.getData();
                // Both the data object and its token are checked. A reply without them leaves the
                // stored token and both flags unchanged.
                if (data != null && data.getToken() != null) {
                    AppConfig.saveToken(data.getToken());
                    // Both flags are reset together with the save, so a guest or expired session
                    // becomes a signed-in one.
                    AppConfig.isGuest = false;
                    AppConfig.tokenExpired = false;
                }
                if (view == null) {
                    return;
                }
                // For a third-party reply without a token, the reply's openid is handed to
                // goToBindPhone along with the fixed value 1.
                if (thirdParty && data.getToken() == null) {
                    view.goToBindPhone(1, data.getOpenid());
                } else if (thirdParty) {
                    view.onLoginSuccess();
                } else {
                    view.onLoginResult(true);
                }
            }

            @Override
            protected void onFailed(String msg) {
                // Only the button is re-enabled, and msg is not passed to the view.
                if (view != null) {
                    view.enableLoginButton();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
