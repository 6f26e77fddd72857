/*
 * Requests one page with the page number and PAGE_SIZE as limit, and passes the course rows to the
 * view. Fewer rows than PAGE_SIZE marks the end.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.view.RecommendView;

import java.util.List;

/** Pages of the recommended courses (the home tab's list); a page shorter than PAGE_SIZE is the last. */
public class RecommendPresenterImpl implements RecommendPresenter {
    /**
     * Used both as the requested limit and as the end check, so the two cannot drift apart.
     */
    private static final int PAGE_SIZE = 10;
    private RecommendView view;

    public RecommendPresenterImpl(RecommendView view) {
        this.view = view;
    }

    @Override
    public void getRecommendedCourses(int page, Context context) {
        Api.get("api/home/recommended", context).params("page", page).params("limit", PAGE_SIZE)
                .execute(new Api.Callback<CurriculumBean>(CurriculumBean.class) {
                    @Override
                    protected void onData(CurriculumBean bean) {
                        if (view == null) {
                            return;
                        }
                        List<CurriculumBean.DataBean.ListBean> list = bean.getData().getList();
                        view.onCurriculumLoaded(list);
                        // Example: page 3 returning 6 rows ends loading more. An empty page is
                        // still passed to the view before the end is marked.
                        if (list.size() < PAGE_SIZE) {
                            view.showLoadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
