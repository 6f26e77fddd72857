/*
 * Raises the activity's shared page counter and asks its presenter for that page of "effective"
 * courses, with the activity as the callback.
 */
package com.app.shikeweilai.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of the user's courses. */
class MineCourseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MineCourseActivity activity;

    MineCourseLoadMoreListener(MineCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter rises before the request, so after page 1 the next request is for page 2.
        activity.page++;
        activity.presenter.loadCourses(activity.page, "effective", activity);
    }
}
