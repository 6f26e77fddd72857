/*
 * Runs when the requested permissions are granted. The settings screen hides its permission
 * prompt, shows its content and sends the setting this action holds to the presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import com.yanzhenjie.permission.Action;

import java.util.List;

class SettingPermissionGrantedAction implements Action<List<String>> {
    final SettingActivity settingActivity;
    final String settingKey;
    final String settingValue;

    /**
     * The key and value are fixed at construction, so each pending setting change needs its own
     * instance of this action.
     */
    SettingPermissionGrantedAction(SettingActivity settingActivity, String settingKey, String settingValue) {
        this.settingActivity = settingActivity;
        this.settingKey = settingKey;
        this.settingValue = settingValue;
    }

    /**
     * Swaps the permission prompt for the content view, then saves the setting captured at
     * construction through updateSetting.
     */
    @Override
    public void onAction(List<String> data) {
        settingActivity.permissionView.setVisibility(View.GONE);
        settingActivity.contentView.setVisibility(View.VISIBLE);
        settingActivity.presenter.updateSetting(settingKey, settingValue, settingActivity);
    }
}
