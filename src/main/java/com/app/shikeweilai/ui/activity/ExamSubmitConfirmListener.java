/*
 * Confirms a manual exam submission. The dialog closes first, then the seconds elapsed since the
 * start time go to the presenter with the exam and log ids, the same call the countdown makes on
 * expiry.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

/**
 * 提交试卷确认监听器
 */
class ExamSubmitConfirmListener implements View.OnClickListener {
    final ExamTopicsActivity examActivity;
    final Dialog dialog;

    ExamSubmitConfirmListener(ExamTopicsActivity examActivity, Dialog dialog) {
        this.examActivity = examActivity;
        this.dialog = dialog;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Without a recorded start time the dialog still closes, but nothing is submitted.
        if (examActivity.startTime != null) {
            String useTime = String.valueOf((System.currentTimeMillis() - examActivity.startTime) / 1000);
            examActivity.presenter.submitExam(examActivity.examId, examActivity.logExamId, useTime, examActivity);
        }
    }
}
