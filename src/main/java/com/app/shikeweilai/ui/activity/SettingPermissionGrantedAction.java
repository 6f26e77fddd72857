package com.app.shikeweilai.ui.activity;

import android.view.View;

import java.util.List;

class SettingPermissionGrantedAction implements com.yanzhenjie.permission.Action<List<String>> {
    final SettingActivity settingActivity;
    final String firstValue;
    final String secondValue;

    SettingPermissionGrantedAction(SettingActivity settingActivity, String firstValue, String secondValue) {
        this.settingActivity = settingActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Swaps the permission prompt for the content view, then saves the two values captured at
     * construction through updateSetting.
     */
    @Override
    public void onAction(List<String> data) {
        settingActivity.permissionView.setVisibility(View.GONE);
        settingActivity.contentView.setVisibility(View.VISIBLE);
        settingActivity.presenter.updateSetting(firstValue, secondValue, settingActivity);
    }
}
