/*
 * Fetches one page of courses per call and passes the list to CourseListView, calling
 * onLoadMoreEnd when a page comes back short.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.view.CourseListView;

/** type is the course kind (1 single subject, 2 package, 0 all). */
public class CourseListPresenterImpl implements CourseListPresenter {
    /**
     * PAGE_SIZE is both the limit sent and the size a full page must reach.
     */
    private static final int PAGE_SIZE = 10;
    private CourseListView view;

    public CourseListPresenterImpl(CourseListView view) {
        this.view = view;
    }

    @Override
    public void getCourseList(int page, String keyword, String categoryId, int type, Context context) {
        Api.get("api/classroom/courses", context).params("page", page).params("limit", PAGE_SIZE)
                .params("keyword", keyword).params("category_id", categoryId).params("type", type)
                .execute(new Api.Callback<CourseListBean>(CourseListBean.class) {
                    @Override
                    protected void onData(CourseListBean bean) {
                        if (view == null) {
                            return;
                        }
                        view.showCourseList(bean.getData().getList());
                        // Example: with limit 10, 7 courses back means no next page. If the last
                        // page holds exactly 10, the next request returns 0, and that one ends
                        // paging.
                        if (bean.getData().getList().size() < PAGE_SIZE) {
                            view.onLoadMoreEnd();
                        }
                    }

                    // Failures add nothing beyond Api.Callback's toast.
                    @Override
                    protected void onFailed(String msg) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
