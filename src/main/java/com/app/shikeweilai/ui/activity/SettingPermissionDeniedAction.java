package com.app.shikeweilai.ui.activity;

import java.util.List;

/**
 * Passes the activity and the permission list it receives to b_2.a unchanged.
 */
class SettingPermissionDeniedAction implements com.yanzhenjie.permission.a_2<List<String>> {
    final SettingActivity settingActivity;

    SettingPermissionDeniedAction(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void a(List<String> data) {
        com.yanzhenjie.permission.b_2.a(settingActivity, data);
    }
}
