/*
 * Contract for fetching a subject's news categories and detaching the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads a subject's news categories.
 */
public interface NewsPresenter {
    void loadCategories(String subjectId, Context context);
    void onDestroy();
}
