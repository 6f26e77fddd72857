/*
 * Contract: one call loads one page of plans filtered by type.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the user's course plans page by page.
 */
public interface CoursesPlanPresenter {
    void getCourses(int page, String type, Context context);
    void onDestroy();
}
