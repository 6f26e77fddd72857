/*
 * Contract for paging through help questions filtered by one type id.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the help questions of one type page by page.
 */
public interface QuestionPresenter {
    void getQuestionList(int page, String typeId, Context context);
    void onDestroy();
}
