/*
 * Sends the page and type id, hands each page's rows to the view and stops loading more after a
 * short page.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.view.QuestionView;

/** Help questions of one type, ten a page; a short page is the last one. */
public class QuestionPresenterImpl implements QuestionPresenter {
    private QuestionView view;

    public QuestionPresenterImpl(QuestionView view) {
        this.view = view;
    }

    @Override
    public void getQuestionList(int page, String typeId, Context context) {
        Api.get("api/help/questions", context).params("page", page).params("type_id", typeId)
                .execute(new Api.Callback<QuestionListBean>(QuestionListBean.class) {
                    @Override
                    protected void onData(QuestionListBean bean) {
                        if (view == null) return;
                        view.onQuestionsLoaded(bean.getData().getList());
                        // No limit is sent, so the 10 is only a local threshold. 9 rows ends the
                        // list, while exactly 10 permits one more request that may return nothing.
                        if (bean.getData().getList().size() < 10) view.showLoadMoreEnd();
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
