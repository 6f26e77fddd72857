/*
 * Contract for the paged recommended courses list and detaching its screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Serves the recommended courses list, a page at a time.
 */
public interface RecommendPresenter {
    void getRecommendedCourses(int page, Context context);
    void onDestroy();
}
