/*
 * Sends one request per loadData call, with the page and teacher id as parameters, so the caller
 * keeps the page count. Results go to a TeacherIntroduceLiveView until onDestroy clears it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.view.TeacherIntroduceLiveView;

/**
 * Asks the server for pages of a teacher's live classes; an empty page ends the list.
 */
public class TeacherIntroduceLivePresenterImpl implements TeacherIntroduceLivePresenter {
    private TeacherIntroduceLiveView view;

    public TeacherIntroduceLivePresenterImpl(TeacherIntroduceLiveView view) {
        this.view = view;
    }

    @Override
    public void loadData(int page, String teacherId, Context context) {
        Api.get("api/teacher/live", context).params("page", page).params("teacher_id", teacherId)
                .execute(new Api.Callback<LiveListBean>(LiveListBean.class) {
                    @Override
                    protected void onData(LiveListBean bean) {
                        // Answers arriving after onDestroy are dropped here.
                        if (view == null) {
                            return;
                        }
                        // Only an empty page ends paging. A short non-empty page is appended, and
                        // the following empty answer ends the list.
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
