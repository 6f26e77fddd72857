/*
 * Pages are requested one call at a time, and onDestroy releases the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the user's question banks page by page.
 */
public interface InformationPlanPresenter {
    void getQuestions(int page, Context context);
    void onDestroy();
}
