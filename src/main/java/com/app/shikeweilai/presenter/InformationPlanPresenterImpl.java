/*
 * Sends one request per page and passes the list to the view. onDestroy clears the view so that
 * later replies are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.view.InformationPlanView;

/** Asks the server for a page of the user's question packages; a short page ends the paging. */
public class InformationPlanPresenterImpl implements InformationPlanPresenter {
    private InformationPlanView view;

    public InformationPlanPresenterImpl(InformationPlanView view) {
        this.view = view;
    }

    @Override
    public void getQuestions(int page, Context context) {
        // No limit is sent, and the end test below compares the row count with a fixed 10.
        Api.get("api/plan/packages", context).params("page", page).execute(new Api.Callback<MyQuestionBankBean>(MyQuestionBankBean.class) {
            @Override
            protected void onData(MyQuestionBankBean bean) {
                if (view != null) {
                    view.showQuestions(bean.getData().getList());
                    // For example, 10 rows keep paging open, while 6 rows are shown and then
                    // followed by showNoMoreData. An empty page ends it too.
                    if (bean.getData().getList().size() < 10) {
                        view.showNoMoreData();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
