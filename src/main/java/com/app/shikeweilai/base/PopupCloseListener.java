/*
 * Close button of the subject picker. It dismisses and drops the popup only for a signed-in user
 * whose selected id is not "0"; otherwise the popup stays open and a toast is shown.
 */
package com.app.shikeweilai.base;

import android.view.View;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ToastUtil;

class PopupCloseListener implements View.OnClickListener {
    final MainActivity activity;

    PopupCloseListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if(!AppConfig.isGuest && !activity.selectedSubjectId.equals("0")) {
            activity.subjectPopup.dismiss();
            activity.subjectPopup = null;
        } else {
            ToastUtil.show("请选择考试科目");
        }
    }
}
