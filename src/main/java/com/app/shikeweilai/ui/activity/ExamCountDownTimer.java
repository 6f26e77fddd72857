/*
 * Enforces the exam time limit. Each tick stores the remaining milliseconds on the exam activity
 * and shows them, formatted, in the answer-sheet time view. On expiry the exam is submitted with
 * the elapsed seconds.
 */
package com.app.shikeweilai.ui.activity;

import android.os.CountDownTimer;

import com.app.shikeweilai.utils.AppConfig;

/**
 * 考试倒计时器，处理考试限时功能
 *
 */
class ExamCountDownTimer extends CountDownTimer {

    final ExamTopicsActivity examActivity;

    ExamCountDownTimer(ExamTopicsActivity examActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.examActivity = examActivity;
    }

    @Override
    public void onFinish() {
        // 时间到自动提交试卷
        if (examActivity.startTime != null) {
            // Elapsed time is whole seconds since startTime, so 95500 ms becomes "95". If no start
            // time was recorded, nothing is submitted.
            String useTime = String.valueOf((System.currentTimeMillis() - examActivity.startTime) / 1000);
            examActivity.presenter.submitExam(examActivity.examId, examActivity.logExamId, useTime, examActivity);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        examActivity.remainingTime = millisUntilFinished;
        examActivity.tvAnswerSheetTime.setText(AppConfig.formatTime(millisUntilFinished));
    }
}
