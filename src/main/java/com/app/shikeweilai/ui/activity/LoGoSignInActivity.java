/*
 * Clears the saved login token, marks the app as a guest and offers three ways on. The logo label
 * opens the login screen, passing on the intent's 'tokenExpire' and 'logOut' flags, and closes
 * this screen. The sign-in label opens registration and keeps this screen open. The stroll label
 * posts a sticky EventBus message and returns to MainActivity.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;

public class LoGoSignInActivity extends BaseActivity {


    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_Sign_In)
    TextView tvSignIn;
    @BindView(R.id.tv_Stroll)
    TextView tvStroll;

   /**
    * Read from the intent in initView and passed unchanged to LoginActivity.
    */
   private boolean isTokenExpired;
   private boolean isLogOut;

    @Override
    public int getLayoutId() {
        return R.layout.logo_or_sign_in;
    }

    @Override
    public void initView() {

        // The token is cleared both in memory and through saveToken.
        AppConfig.token = "";
        AppConfig.saveToken("");
        AppConfig.isGuest = true;


        Intent intent = getIntent();
       isTokenExpired = intent.getBooleanExtra("tokenExpire", false);
       isLogOut = intent.getBooleanExtra("logOut", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass, so the activity's default
        // key handling never runs.
        return false;
    }

    @OnClick({R.id.tv_logo, R.id.tv_Sign_In, R.id.tv_Stroll})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_logo:
                intent = new Intent(this, LoginActivity.class);
                intent.putExtra("tokenExpire", isTokenExpired);
                intent.putExtra("logOut", isLogOut);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_Sign_In:

                startActivity(new Intent(this, RegisteredAccountActivity.class));
                break;
            case R.id.tv_Stroll:
                // Sticky, so EventBus keeps the message and also delivers it to subscribers that
                // register after this post.
                EventBus.getDefault().postSticky(new EventMessage(0));

                intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing MainActivity
                // and hands it this intent instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;
        }
    }
}
