/*
 * Contract for paged course search: one call per page, with the keyword, category, course kind and
 * the calling screen's context.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/** Courses matching a keyword in a category (a subject id), page by page. */
public interface CourseListPresenter {
    void getCourseList(int page, String keyword, String categoryId, int type, Context context);
    void onDestroy();
}
