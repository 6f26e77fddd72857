/*
 * Login screen that offers password login and SMS-code login, toggled by setLoginMode, plus WeChat
 * authorization. initView builds the presenter, registers the WeChat API, reads the tokenExpire
 * and logOut intent flags and starts in password mode. The presenter answers through the LoginView
 * callbacks: onSmsSent starts a 60-second countdown, while onLoginResult and onLoginSuccess lead
 * to goToMainAndFinish and goToBindPhone opens BindPhoneActivity. An authorization code comes back
 * later through onNewIntent and is sent together with the loginType set by the earlier icon tap.
 * onDestroy releases the presenter and cancels any running countdown.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.presenter.LoginPresenter;
import com.app.shikeweilai.presenter.LoginPresenterImpl;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.view.LoginView;
import com.app.wkzx.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录的Activity
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.txt_tologin)
    TextView txtTologin;
    @BindView(R.id.txt_quick)
    TextView txtQuick;
    @BindView(R.id.edt_user)
    EditText edtUser;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_sms)
    EditText edtSms;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.txt_button)
    TextView txtButton;
    @BindView(R.id.txt_forget)
    TextView txtForget;
    @BindView(R.id.ll_Password)
    LinearLayout llPassword;
    @BindView(R.id.ll_Code_Log)
    LinearLayout llCodeLog;
    @BindView(R.id.ll_Login_Root)
    LinearLayout llLoginRoot;

    /**
     * Created in initView with AppConfig.appId; it is used for the installed-version check and to
     * send the authorization request.
     */
    private IWXAPI wxApi;
    /**
     * Replaced on each successful SMS send and cancelled in onDestroy; it stays null until the
     * first code is sent.
     */
    private CountDownTimer countDownTimer;


    LoginPresenter presenter;

    /**
     * 0 means password mode and 1 means SMS-code mode. The field is changed only by setLoginMode,
     * which ignores any other value.
     */
    int loginMode;//验证码登录、密码登录
    /**
     * Read from the "tokenExpire" extra. It decides whether a successful login returns to the
     * screen below or goes to MainActivity.
     */
    private boolean tokenExpired; //token过期
    private boolean loggedOut; //用户登出
    /**
     * Set when the QQ or WeChat icon is tapped and passed with the authorization code in
     * onNewIntent; it is null if neither icon was tapped.
     */
    private String loginType;//qq、wechat两种方式登录

    //登录后跳转
    private void goToMainAndFinish() {
        // When the screen was opened for an expired token, only finish() runs and the user returns
        // to the screen below. Otherwise a sticky EventMessage(0) is posted first, then MainActivity
        // is brought forward with every activity above it cleared.
        if (!tokenExpired) {
            EventBus.getDefault().postSticky(new EventMessage(0));
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Adds the underline to the paint's other flags on these two labels.
        txtTologin.getPaint().setFlags(txtTologin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtQuick.getPaint().setFlags(txtQuick.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        presenter = new LoginPresenterImpl(this);

        // Passing false as the third argument turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.appId, false);
        // 将该app注册到微信
        wxApi.registerApp(AppConfig.appId);

        // Both extras default to false when the intent does not carry them, which gives the plain
        // login flow.
        tokenExpired = getIntent().getBooleanExtra("tokenExpire", false);
        loggedOut = getIntent().getBooleanExtra("logOut", false);


        // The screen opens in password mode; the "quick" link switches it to code mode.
        setLoginMode(0);
        // The login button is not in the @OnClick list, so its only handler is the
        // LoginButtonClickListener set here.
        txtButton.setOnClickListener(new LoginButtonClickListener(this));
    }


    //开启倒计时
    public void startCountDown() {
        // 60000 ms with a 1000 ms interval gives 60 ticks before the timer finishes.
        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onSmsSent(boolean sent) {
        // A failed send starts no countdown, so the user can request a code again at once.
        if (sent) {
            startCountDown();
        }
    }

    @Override
    public void enableLoginButton() {
        txtButton.setEnabled(true);
    }

    @Override
    public void goToBindPhone(int isThirdBind, String openId) {
        // openId is stored under "bind_type" and isThirdBind under "bind_flag"; BindPhoneActivity
        // must read these same keys.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("bind_type", openId);
        intent.putExtra("bind_flag", isThirdBind);
        startActivity(intent);
    }

    //登录结果判断
    @Override
    public void onLoginResult(boolean result) {
        // On a false result the activity stays open and nothing else changes.
        if (result) {
            // The guest flag is cleared before leaving, so screens opened afterwards see a
            // logged-in user.
            AppConfig.isGuest = false;
            goToMainAndFinish();
        }
    }

    /**
     * Mode 0 shows the password block, the forgot link and the "quick" link. Mode 1 shows the code
     * block and the "tologin" link. Any other value changes neither the views nor loginMode.
     */
    public void setLoginMode(int mode) {
        switch (mode) {
            case 0:
                loginMode = mode;
                txtQuick.setVisibility(View.VISIBLE);
                txtTologin.setVisibility(View.GONE);
                llPassword.setVisibility(View.VISIBLE);
                llCodeLog.setVisibility(View.GONE);
                txtForget.setVisibility(View.VISIBLE);
                break;
            case 1:
                loginMode = mode;
                txtQuick.setVisibility(View.GONE);
                txtTologin.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.GONE);
                llCodeLog.setVisibility(View.VISIBLE);
                txtForget.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.txt_tologin, R.id.txt_quick, R.id.txt_forget, R.id.tv_UserAgreement,
            R.id.tv_PrivacyAgreement, R.id.tv_Sign_In, R.id.txt_get_code, R.id.img_WeChat, R.id.img_Qq,
            R.id.img_Close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txt_forget:
                intent = new Intent(this, ResetPasswordActivity.class);
                startActivity(intent);
                break;

            case R.id.txt_quick:
                // The transition must start before the visibility changes so that the swap between
                // blocks is animated.
                TransitionManager.beginDelayedTransition(llLoginRoot, new AutoTransition());
                setLoginMode(1);
                break;

            case R.id.txt_tologin:
                TransitionManager.beginDelayedTransition(llLoginRoot, new AutoTransition());
                setLoginMode(0);
                break;

            case R.id.txt_get_code:
                // The number is checked on the client first; only a valid one reaches the
                // presenter, with "login" as the purpose.
                if (!AppConfig.isPhoneValid(edtPhone.getText().toString())) {
                    ToastUtil.show("请输入正确的手机号码");
                } else {
                    presenter.sendSmsCode(edtPhone.getText().toString(), "login", this);
                }
                break;

            case R.id.tv_UserAgreement://用户协议
                intent = new Intent(this, ServiceAgreementActivity.class);
                intent.putExtra("tag", "服务协议");
                startActivity(intent);
                break;

            case R.id.tv_PrivacyAgreement://隐私协议
                intent = new Intent(this, ServiceAgreementActivity.class);
                intent.putExtra("tag", "隐私协议");
                startActivity(intent);
                break;

            case R.id.tv_Sign_In://注册
                intent = new Intent(this, RegisteredAccountActivity.class);
                startActivity(intent);
                break;

            case R.id.img_Qq:
                //qq登录
                loginType = "qq";
                break;

            case R.id.img_WeChat:
                //微信登录
                loginType = "wechat";
                //微信未安装或版本过低的提示
                if (wxApi.getWXAppSupportAPI() < 570425345) {
                    ToastUtil.show("您未安装最新版本微信，不支持微信登录，请安装或升级微信版本");
                    // Returning here skips sendReq, but loginType stays "wechat".
                    return;
                }
                // The scope asks for user info. The code that comes back is read from the "code"
                // extra in onNewIntent.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                wxApi.sendReq(req);
                break;

            case R.id.img_Close:
                // Closing goes through onBackPressed so that the token and logout handling runs
                // here too.
                onBackPressed();
                break;
        }
    }

    //点击返回按钮退出
    @Override
    public void onBackPressed() {
        // Opened for an expired token or after logout, the screen goes back to MainActivity with a
        // sticky EventMessage(0); otherwise it only finishes. On an expired token this branch
        // navigates, whereas goToMainAndFinish only finishes.
        if (tokenExpired || loggedOut) {
            EventBus.getDefault().postSticky(new EventMessage(0));
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this activity to its views.
        ButterKnife.bind(this);
    }


    @Override
    //接收第三方授权返回的code并登录
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = intent.getStringExtra("code");
        // Intents without a "code" extra are ignored.
        if (code != null) {
            presenter.loginWithCode(loginType, code, this);
        }
    }

    //Activity销毁时，关闭请求
    @Override
    protected void onDestroy() {
        // The presenter is released and the timer cancelled before super.onDestroy, so no callback
        // or tick reaches the finished screen.
        presenter.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    //登录成功跳转MainActivity
    @Override
    public void onLoginSuccess() {
        goToMainAndFinish();
    }

}
