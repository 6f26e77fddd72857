/*
 * type is passed to the server unchanged, and onDestroy releases the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the user's courses page by page.
 */
public interface MineCoursePresenter {
    void loadCourses(int page, String type, Context context);
    void onDestroy();
}
