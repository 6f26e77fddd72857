/*
 * Each method starts one request with the given Context, and the paged ones take their page number
 * from the caller. Every result goes to one shared view, which onDestroy releases.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The question bank's own lists, one page at a time: its categories, the user's banks, the banks
 * on sale, practice records, daily practice papers and the papers of collected questions.
 */
public interface MyQuestionPresenter {
    void loadCategories(Context context);
    /** type "1" the collected banks, "2" the bought ones. */
    void loadMyQuestions(int page, String type, Context context);
    /** Every bank of the category (a subject id; "" for all). */
    void loadPackages(int page, String categoryId, Context context);
    /** type 1 handed-in attempts, 0 open ones. */
    void loadRecords(int page, int type, Context context);
    /** The course subjects under the subject. */
    void loadCourseSubjects(String subjectId, Context context);
    /**
     * Daily practice papers of one subject, one page at a time.
     */
    void loadDailyPapers(int page, String subjectId, Context context);
    /**
     * keyword narrows the papers of the collected questions.
     */
    void getCollectList(int page, String keyword, Context context);
    void onDestroy();
}
