/*
 * Base for the SMS-verified forms. Subclasses supply the title, the SMS type and what submit does,
 * while this class checks the phone, asks the LoginPresenter for a code and runs the resend
 * countdown. Clicks arrive through onViewClicked. The presenter answers through the LoginView
 * callbacks: onSmsSent starts the countdown, and enableLoginButton undoes the submit button's
 * disabling.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.presenter.LoginPresenter;
import com.app.shikeweilai.presenter.LoginPresenterImpl;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.view.LoginView;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A form of phone, SMS code (with the 60 s countdown once sent) and password that the server
 * checks: registering, resetting the password and binding a phone are its kinds.
 */
public abstract class SmsFormActivity extends BaseActivity implements LoginView {
    /**
     * Package-private so the binding can assign them.
     */
    TextView tvTitle;
    EditText edtPhone;
    EditText edtSms;
    EditText edtPassword;
    TextView txtGetCode;
    TextView txtButton;

    LoginPresenter presenter;
    private CountDownTimer countDownTimer;

    abstract String title();

    /** What the SMS code is for, as the server is told. */
    abstract String smsType();

    abstract void submit(String phone, String code, String password);

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_form;
    }

    @Override
    public void initView() {
        tvTitle.setText(title());
        presenter = new LoginPresenterImpl(this);
    }

    public void onViewClicked(View view) {
        String phone = edtPhone.getText().toString().trim();
        // Back is checked before the phone, so it works whatever is typed; an invalid phone then
        // blocks both the code request and the submit.
        if (view.getId() == R.id.img_Back) {
            finish();
        } else if (!AppConfig.isPhoneValid(phone)) {
            ToastUtil.show("请输入正确的手机号码");
        } else if (view.getId() == R.id.txt_get_code) {
            presenter.sendSmsCode(phone, smsType(), this);
        } else {
            // The button stays disabled until enableLoginButton is called, so a second tap cannot
            // submit twice in the meantime. The phone and code are trimmed, but the password is
            // passed as typed.
            txtButton.setEnabled(false);
            submit(phone, edtSms.getText().toString().trim(), edtPassword.getText().toString());
        }
    }

    /** Signed in: the main screen's home tab, with the screens above it closed. */
    void goToMain() {
        // Posted sticky, so MainActivity still receives it if it subscribes after this post.
        EventBus.getDefault().postSticky(new EventMessage(0));
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void onSmsSent(boolean sent) {
        if (sent) {
            // 60000 ms in 1000 ms ticks gives sixty ticks; the timer is kept so onDestroy can
            // cancel it.
            countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L).start();
        }
    }

    @Override
    public void enableLoginButton() {
        txtButton.setEnabled(true);
    }

    /**
     * This form ignores the LoginView callbacks for third-party binding and for login.
     */
    @Override
    public void goToBindPhone(int isThirdBind, String openId) {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // Cancelling stops further ticks once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
