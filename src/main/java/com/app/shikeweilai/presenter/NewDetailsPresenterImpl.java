package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.view.NewDetailsView;

/** Asks the server for one article. */
public class NewDetailsPresenterImpl implements NewDetailsPresenter {
    private NewDetailsView view;

    public NewDetailsPresenterImpl(NewDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadDetails(String articleId, Context context) {
        Api.get("api/news/detail", context).params("article_id", articleId).execute(new Api.Callback<NewsDetailsBean>(NewsDetailsBean.class) {
            @Override
            protected void onData(NewsDetailsBean bean) {
                if (view != null) {
                    view.showDetails(bean.getData());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
