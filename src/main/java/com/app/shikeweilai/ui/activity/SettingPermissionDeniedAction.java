package com.app.shikeweilai.ui.activity;

import java.util.List;

/**
 * Passes the activity and the permission list it receives to AndPermission.hasAlwaysDeniedPermission unchanged.
 */
class SettingPermissionDeniedAction implements com.yanzhenjie.permission.Action<List<String>> {
    final SettingActivity settingActivity;

    SettingPermissionDeniedAction(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onAction(List<String> data) {
        com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(settingActivity, data);
    }
}
