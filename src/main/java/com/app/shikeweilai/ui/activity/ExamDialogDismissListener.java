/*
 * A click handler that only dismisses the dialog it was built with and leaves the exam as it is.
 */
package com.app.shikeweilai.ui.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框关闭监听器
 */
class ExamDialogDismissListener implements View.OnClickListener {
    final ExamTopicsActivity examActivity;
    final Dialog dialog;

    ExamDialogDismissListener(ExamTopicsActivity examActivity, Dialog dialog) {
        this.examActivity = examActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
