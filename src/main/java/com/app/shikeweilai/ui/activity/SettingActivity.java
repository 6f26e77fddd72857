/*
 * initView shows the saved WIFIPlay in the checkbox, wires the checkbox to
 * presenter.updateSetting, then asks for storage access. SettingPermissionGrantedAction and
 * SettingPermissionDeniedAction receive this activity and handle the outcome. Tapping the prompt
 * asks again, or opens the system settings page once alwaysDenied is set, and returning from that
 * page asks again. Logging out goes through the presenter, which answers with onLoggedOut.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.SettingPresenter;
import com.app.shikeweilai.presenter.SettingPresenterImpl;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.SettingView;
import com.app.wkzx.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

/**
 * Settings. The storage permission is asked for first; until it is granted a prompt stands in for
 * the settings. Then: playing videos on mobile data (WIFIPlay "1" forbids it, "0" allows it) and
 * logging out.
 */
public class SettingActivity extends BaseActivity implements SettingView {
    static final int REQUEST_SETTING = 11;

    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.ll_Permission)
    View permissionView;
    @BindView(R.id.ll_Content)
    View contentView;
    @BindView(R.id.cb_Wifi_Play)
    CheckBox cbWifiPlay;

    SettingPresenter presenter;
    /** Set by the denied action: the system no longer asks, so the prompt opens the app's settings page. */
    boolean alwaysDenied;

    @Override
    public int getLayoutId() {
        return R.layout.setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        presenter = new SettingPresenterImpl(this);
        // The box is checked only when the stored value is exactly "0"; an unset value shows
        // unchecked.
        cbWifiPlay.setChecked("0".equals(AppConfig.getString("WIFIPlay")));
        cbWifiPlay.setOnCheckedChangeListener((button, checked) ->
                presenter.updateSetting("WIFIPlay", checked ? "0" : "1", this));
        requestPermission();
    }

    void requestPermission() {
        String wifiPlay = AppConfig.getString("WIFIPlay");
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE)
                .onGranted(new SettingPermissionGrantedAction(this, "WIFIPlay", wifiPlay.isEmpty() ? "1" : wifiPlay))
                .onDenied(new SettingPermissionDeniedAction(this)).start();
    }

    @OnClick({R.id.img_Back, R.id.tv_Permission, R.id.tv_Logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Permission:
                // Once the system stops showing its dialog, asking again is refused at once, so
                // the user is sent to the settings page instead.
                if (alwaysDenied) {
                    AndPermission.with(this).runtime().setting().start(REQUEST_SETTING);
                } else {
                    requestPermission();
                }
                break;
            case R.id.tv_Logout:
                presenter.logOut(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING) {
            // Asks again on return, whatever the resultCode, so the grant or deny action picks up
            // any change made there.
            requestPermission();
        }
    }

    /** The token is gone; the sign-in choice opens with logOut, alone in its task. */
    @Override
    public void onLoggedOut() {
        AppConfig.saveToken("");
        AppConfig.isGuest = true;
        Intent intent = new Intent(this, LoGoSignInActivity.class);
        intent.putExtra("logOut", true);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
