/*
 * Routes ExamTopicsAdapter's callbacks into ExamTopicsActivity's presenter for answers, and into
 * an intent for feedback.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.ui.adapter.ExamTopicsAdapter;

/**
 * The exam pages' answers and feedback buttons: while the paper is being answered (the submit
 * button shows) each answer is saved to the attempt; feedback opens the error report for the question.
 */
class ExamAnswerListener implements ExamTopicsAdapter.OnAnswerListener {
    final ExamTopicsActivity activity;

    ExamAnswerListener(ExamTopicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitAnswer(String selectAnswer, String id, String index) {
        // A visible submit button stands for an attempt in progress; a null logExamId or a null
        // answer sends nothing.
        if (activity.tvSubmitAnswer.getVisibility() == View.VISIBLE && activity.logExamId != null && selectAnswer != null) {
            // An index of "0" marks a plain question, saved as (id, "0"). Any other index is a
            // sub-question, saved as (index, id). For example, index "2" with id "15" saves ("2",
            // "15"), and index "0" with id "15" saves ("15", "0").
            boolean part = !"0".equals(index);
            activity.presenter.saveAnswer(activity.logExamId, part ? index : id, part ? id : "0", selectAnswer, activity);
        }
    }

    @Override
    public void onFeedback(String id) {
        Intent intent = new Intent(activity, ErrorCorrectionActivity.class);
        // The exam id and the question id together tell the report which question it is about.
        intent.putExtra("exam_id", activity.examId);
        intent.putExtra("question_id", id);
        activity.startActivity(intent);
    }
}
