package com.app.shikeweilai.ui.activity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Notes whether the denied permissions are denied for good (the system no longer asks), so the
 * prompt's button opens the app's settings page instead of asking again.
 */
class SettingPermissionDeniedAction implements Action<List<String>> {
    final SettingActivity settingActivity;

    SettingPermissionDeniedAction(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onAction(List<String> data) {
        settingActivity.alwaysDenied = AndPermission.hasAlwaysDeniedPermission(settingActivity, data);
    }
}
