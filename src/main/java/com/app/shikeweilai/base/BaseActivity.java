/*
 * Base screen for the app's activities. onCreate makes the status bar transparent with dark icons,
 * sets the layout from getLayoutId, binds views with ButterKnife and then calls initView, so
 * initView can use bound fields. It also registers the receiver from
 * NetBroadcastReceiver.getInstance() for connectivity broadcasts, with itself as listener; network
 * changes are recorded in AppConfig and the value -1 shows a toast. onDestroy undoes this: it
 * cancels OkGo requests tagged with the class's simple name, dismisses the dialog, unregisters the
 * receiver and unbinds views.
 */
package com.app.shikeweilai.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.ui.activity.LaunchActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.NetBroadcastReceiver;
import com.app.shikeweilai.utils.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetStateListener {
    private Unbinder mUnbinder;
    private Dialog mDialogHelper;

    public abstract int getLayoutId();

    public abstract void initView();

    public void dismissDialog() {
        if (mDialogHelper != null) {
            mDialogHelper.dismiss();
        }
    }
    public void setStatusBarTransparent() {
        View decorView = getWindow().getDecorView();
        // The layout flags let content draw under the status bar while keeping insets stable. The
        // window flags then let the app paint the bar itself, so the transparent colour takes
        // effect.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The light status bar flag exists only from API 23. It is OR-ed into the current
        // visibility bits rather than replacing them, so the layout flags set above survive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUi = getWindow().getDecorView().getSystemUiVisibility();
            systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUi);
        }
    }

    @Override
    public void onNetworkChanged(int networkType) {
        AppConfig.networkType = networkType;
        // -1 is the only value treated as no network; any other type is just recorded.
        if (networkType == -1) {
            ToastUtil.show("网络消失了...请检查网络状况");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // Order matters here: the layout must be set before ButterKnife.bind, and binding must
        // finish before initView touches the bound fields.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initView();

        IntentFilter filter = new IntentFilter();
        // The connectivity change action is registered at runtime for each activity instance, and
        // onDestroy unregisters it.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetBroadcastReceiver.getInstance().setListener(this);
        registerReceiver(NetBroadcastReceiver.getInstance(), filter);
    }

    @Override
    protected void onDestroy() {
        // Requests sent with this activity's simple class name as their tag are cancelled here,
        // together with their callbacks.
        com.lzy.okgo.OkGo.getInstance().cancelTag(getClass().getSimpleName());
        dismissDialog();

        unregisterReceiver(NetBroadcastReceiver.getInstance());
        super.onDestroy();
        // mUnbinder is assigned only in onCreate, so this relies on onCreate having completed.
        mUnbinder.unbind();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // 应用被系统回收之后打开的页面，全部跳回首页
        Intent intent = new Intent(BaseActivity.this, LaunchActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing LaunchActivity and
        // reuses that instance. finish then closes this restored page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
