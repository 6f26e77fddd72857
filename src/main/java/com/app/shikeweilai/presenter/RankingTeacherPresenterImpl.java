/*
 * Both public loads go through one private helper that differs only in path. This keeps paging,
 * parsing and end-of-list handling the same for the two lists.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.view.RankingTeacherView;

/** Pages of teachers from the server: a subject's teachers, or the ones the user follows. */
public class RankingTeacherPresenterImpl implements RankingTeacherPresenter {
    /**
     * Sent as the limit param and also used as the cut-off, so the request size and the end check
     * always agree.
     */
    private static final int PAGE_SIZE = 10;
    private RankingTeacherView view;

    public RankingTeacherPresenterImpl(RankingTeacherView view) {
        this.view = view;
    }

    private void load(String path, int page, int subjectId, Context context) {
        Api.get(path, context).params("page", page).params("limit", PAGE_SIZE).params("subject_id", subjectId)
                .execute(new Api.Callback<RankingTeacherBean>(RankingTeacherBean.class) {
                    @Override
                    protected void onData(RankingTeacherBean bean) {
                        // Answers that arrive after onDestroy are dropped.
                        if (view == null) {
                            return;
                        }
                        view.onTeachersLoaded(bean.getData().getList());
                        // Example: a request for 10 that returns 4 teachers is the last page. A
                        // return of 10 lets the view ask for the next.
                        if (bean.getData().getList().size() < PAGE_SIZE) {
                            view.showLoadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void getTeacherList(int page, int subjectId, Context context) {
        load("api/teacher/list", page, subjectId, context);
    }

    @Override
    public void getFollowedTeachers(int page, int subjectId, Context context) {
        load("api/teacher/followed", page, subjectId, context);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
