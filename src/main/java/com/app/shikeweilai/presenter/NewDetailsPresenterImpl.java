/*
 * Fetches an article by id and hands its data to the attached view. For signed-in users it then
 * posts a read record for the same id. That record request starts only after the article answer
 * arrives, and its answer is ignored. The view may be detached by onDestroy at any time, so every
 * callback checks it before use.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.NewDetailsView;

/** Asks the server for one article and records the read. */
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
                // A signed-in reader's read goes into the reading records of the Mine tab.
                if (!AppConfig.isGuest) {
                    Api.post("api/reading/add", context).params("article_id", articleId).execute(new Api.Callback<Object>(Object.class) {
                        @Override
                        protected void onData(Object bean) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching lets answers that arrive late be dropped instead of reaching a screen that has
        // closed, while the read record is still posted.
        view = null;
    }
}
