package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.view.InformationPlanView;

/** The user's question bank plans, ten a page; a short page is the last one. */
public class InformationPlanPresenterImpl implements InformationPlanPresenter {
    private InformationPlanView view;

    public InformationPlanPresenterImpl(InformationPlanView view) {
        this.view = view;
    }

    @Override
    public void getQuestions(int page, Context context) {
        Api.get("api/plan/questions", context).params("page", page)
                .execute(new Api.Callback<MyQuestionBankBean>(MyQuestionBankBean.class) {
                    @Override
                    protected void onData(MyQuestionBankBean bean) {
                        if (view == null) return;
                        view.showQuestions(bean.getData().getList());
                        if (bean.getData().getList().size() < 10) view.showNoMoreData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
