/*
 * Loads one page of courses per call and hands it to CurriculumView. It ends paging on a short
 * page and ends the refresh on failure.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.view.CurriculumView;

/**
 * Pages of courses from the server: of a subject (course tab, course centre) or of a teacher,
 * by the key the id is sent as. type is the course kind (1 single subject, 2 package, 0 all).
 */
public class CurriculumPresenterImpl implements CurriculumPresenter {
    private static final int PAGE_SIZE = 10;
    private CurriculumView view;
    /**
     * idKey names the query key the id is sent under. The one-argument constructor uses
     * subject_id, so a teacher screen must pass its own key.
     */
    private final String idKey;

    public CurriculumPresenterImpl(CurriculumView view) {
        this(view, "subject_id");
    }

    public CurriculumPresenterImpl(CurriculumView view, String idKey) {
        this.view = view;
        this.idKey = idKey;
    }

    @Override
    public void loadCurriculum(int page, int type, String subjectId, Context context) {
        Api.get("api/classroom/list", context).params("page", page).params("limit", PAGE_SIZE)
                .params("type", type).params(idKey, subjectId)
                .execute(new Api.Callback<CurriculumBean>(CurriculumBean.class) {
                    @Override
                    protected void onData(CurriculumBean bean) {
                        if (view == null) {
                            return;
                        }
                        view.showCurriculum(bean.getData().getList());
                        // Example: with limit 10, 4 courses back calls onLoadMoreEnd, while a full
                        // page of 10 leaves paging open.
                        if (bean.getData().getList().size() < PAGE_SIZE) {
                            view.onLoadMoreEnd();
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {
                        // On failure the view's refresh is ended, so the refresh indicator is not
                        // left running after the toast.
                        if (view != null) {
                            view.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
