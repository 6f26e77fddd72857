/*
 * Requests pages of PAGE_SIZE rows, hands them to the view and ends the paging on a short page.
 * onDestroy clears the view so that late replies are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.view.MineCourseView;

/** Pages of the courses the user bought, from the server. */
public class MineCoursePresenterImpl implements MineCoursePresenter {
    /**
     * Sent as limit and also used as the end test, so the two always agree.
     */
    private static final int PAGE_SIZE = 10;
    private MineCourseView view;

    public MineCoursePresenterImpl(MineCourseView view) {
        this.view = view;
    }

    @Override
    public void loadCourses(int page, String type, Context context) {
        Api.get("api/user/classrooms", context).params("page", page).params("limit", PAGE_SIZE).params("type", type)
                .execute(new Api.Callback<MyCurriculumBean>(MyCurriculumBean.class) {
                    @Override
                    protected void onData(MyCurriculumBean bean) {
                        if (view == null) {
                            return;
                        }
                        view.onCoursesLoaded(bean.getData().getList());
                        // For example, 10 rows keep paging open. 3 rows are shown and then
                        // followed by onNoMoreData, and 0 rows end it the same way.
                        if (bean.getData().getList().size() < PAGE_SIZE) {
                            view.onNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
