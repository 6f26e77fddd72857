/*
 * Sends page, limit, subject, category and type as query params. Each page answer becomes view
 * calls that add rows and end the paging. A failed request only stops the refresh indicator.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.view.NewsTypeView;

import java.util.List;

/**
 * Asks the server for one page of a category's news (category 0: all of the subject; type 0: the
 * featured ones). A featured answer and a first page always go to the view; a short page also
 * ends the paging, an empty later page only ends it.
 */
public class NewsTypePresenterImpl implements NewsTypePresenter {
    private NewsTypeView view;

    public NewsTypePresenterImpl(NewsTypeView view) {
        this.view = view;
    }

    @Override
    public void loadNewsList(final int page, final int pageSize, String subjectId, int categoryId, final int type, Context context) {
        Api.get("api/news/list", context).params("page", page).params("limit", pageSize).params("subject_id", subjectId)
                .params("category_id", categoryId).params("type", type)
                .execute(new Api.Callback<NewsListBean>(NewsListBean.class) {
                    @Override
                    protected void onData(NewsListBean bean) {
                        if (view == null) {
                            return;
                        }
                        List<NewsListBean.DataBean.ListBean> list = bean.getData().getList();
                        // Example with pageSize 10 and type 2: page 1 with 0 rows still reaches
                        // the view, but page 3 with 0 rows does not. A type 0 answer always
                        // reaches it.
                        if (type == 0 || page == 1 || !list.isEmpty()) {
                            view.onDataLoaded(list);
                        }
                        // Type 0 never ends the paging. Otherwise a page of 7 rows with pageSize
                        // 10 marks the end, while exactly 10 rows leaves more to load.
                        if (type != 0 && list.size() < pageSize) {
                            view.showLoadEnd();
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {
                        if (view != null) {
                            // On failure no rows are passed, so the view only leaves its refresh
                            // state.
                            view.onRefreshFinished();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
