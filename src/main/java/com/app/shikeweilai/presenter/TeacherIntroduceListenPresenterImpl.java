/*
 * Sends one request per loadData call, with the page and teacher id as parameters, so the caller
 * owns the page counter. Results go to a TeacherIntroduceListenView until onDestroy clears it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.view.TeacherIntroduceListenView;

/**
 * Asks the server for pages of a teacher's courses with their trial lessons; an empty page ends
 * the list.
 */
public class TeacherIntroduceListenPresenterImpl implements TeacherIntroduceListenPresenter {
    private TeacherIntroduceListenView view;

    public TeacherIntroduceListenPresenterImpl(TeacherIntroduceListenView view) {
        this.view = view;
    }

    @Override
    public void loadData(int page, String teacherId, Context context) {
        Api.get("api/teacher/auditions", context).params("page", page).params("teacher_id", teacherId)
                .execute(new Api.Callback<AuditionCourseBean>(AuditionCourseBean.class) {
                    @Override
                    protected void onData(AuditionCourseBean bean) {
                        // Answers arriving after onDestroy are dropped here.
                        if (view == null) {
                            return;
                        }
                        // Only an empty page ends paging. A short but non-empty page is still
                        // appended, and the next request, which comes back empty, then ends the
                        // list.
                        if (bean.getData().getList().isEmpty()) {
                            view.showLoadMoreEnd();
                        } else {
                            view.appendData(bean.getData().getList());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
