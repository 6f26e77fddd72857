/*
 * Listens for the daily practice drop-down popup to close, then enables btnDropA again and sets
 * its text back to the txt_666666 color.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.app.wkzx.R;

class DailyPracticeDropDismissListener implements PopupWindow.OnDismissListener {
    final DailyPracticeActivity activity;

    DailyPracticeDropDismissListener(DailyPracticeActivity dailyPracticeActivity) {
        this.activity = dailyPracticeActivity;
    }

    //隐藏列表
    @Override
    public void onDismiss() {
        // Runs on every dismissal, whether a list row was picked or the popup was closed some
        // other way.
        activity.btnDropA.setEnabled(true);
        activity.btnDropA.setTextColor(ContextCompat.getColor(activity, R.color.txt_666666));
    }
}
