/*
 * Requests the category list for one subject id and passes its data to the attached view.
 * onDestroy clears the view, so an answer that arrives after the screen closes is dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.view.NewsView;

/** Asks the server for a subject's news categories. */
public class NewsPresenterImpl implements NewsPresenter {
    private NewsView view;

    public NewsPresenterImpl(NewsView view) {
        this.view = view;
    }

    @Override
    public void loadCategories(String subjectId, Context context) {
        Api.get("api/news/category", context).params("subject_id", subjectId).execute(new Api.Callback<NewTypeBean>(NewTypeBean.class) {
            @Override
            protected void onData(NewTypeBean bean) {
                // The view is null once onDestroy has run.
                if (view != null) {
                    view.showCategories(bean.getData());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
