/*
 * Contract for an exam attempt: startExam yields the attempt's log id, which the answer, time,
 * wrong-question, history and submit calls then take.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Runs an exam: starts it, loads its topics (paper, review, wrong, collected, history answers),
 * collects topics, keeps and saves the time used and hands the paper in.
 */
public interface ExamPresenter {
    void startExam(String examId, String classroomId, Context context);
    void getPaperTopics(String examId, Context context);
    void getReviewTopics(String examId, Context context);
    void getWrongTopics(String examId, String logExamId, Context context);
    /**
     * topicIds is one string carrying the questions to fetch, passed as the caller gives it.
     */
    void getCollectTopics(String topicIds, String type, Context context);
    void getHistoryAnswers(String examId, String logExamId, Context context);
    void getUsedTime(String logExamId, Context context);
    void collectTopic(int topicId, String type, int collect, Context context);
    /** Saves one answer of the attempt; subQuestionId is "0" unless the question is a material's part. */
    void saveAnswer(String logExamId, String questionId, String subQuestionId, String answer, Context context);
    /**
     * usedTime travels as a string: saveExamTime stores it, and submitExam sends it again with the
     * hand-in.
     */
    void saveExamTime(String logExamId, String usedTime, Context context);
    void submitExam(String examId, String logExamId, String usedTime, Context context);
    void onDestroy();
}
