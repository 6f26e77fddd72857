/*
 * Contract for paging through a question bank's papers of one type, narrowed by a keyword.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the papers of one bank type page by page, filtered by keyword.
 */
public interface QuestionBankDetailsPresenter {
    void getPaperList(int page, String keyword, String classroomId, String typeId, Context context);
    void onDestroy();
}
