/*
 * Contract for one keyword search within a subject, covering all result kinds at once.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Searches courses, teachers, question packages, articles and goods by keyword.
 */
public interface SearchPresenter {
    void search(String keyword, String subjectId, Context context);
    void onDestroy();
}
