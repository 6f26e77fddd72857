/*
 * Fires two independent requests from one load call and hands each reply to the current view, if
 * there is one. The view is set at construction and can be replaced through attachView. onDestroy
 * clears it, so replies that arrive later are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;
import com.app.shikeweilai.view.HelpFeedbackView;

/** Help: the question types (one tab each) and the common questions of the issue grid. */
public class HelpFeedbackPresenterImpl implements HelpFeedbackPresenter {
    private HelpFeedbackView view;

    public HelpFeedbackPresenterImpl(HelpFeedbackView view) {
        this.view = view;
    }

    @Override
    public void attachView(HelpFeedbackView view) {
        this.view = view;
    }

    @Override
    public void loadQuestionTypes(Context context) {
        // The two requests are not ordered, so either reply may reach the view first.
        Api.get("api/help/types", context).execute(new Api.Callback<QuestionTypeBean>(QuestionTypeBean.class) {
            @Override
            protected void onData(QuestionTypeBean bean) {
                // An empty type list leaves the view untouched, so whatever tabs it already shows
                // stay.
                if (view != null && !bean.getData().isEmpty()) view.showQuestionTypes(bean.getData());
            }
        });
        // Only the first 8 questions are asked for, and no page parameter is sent.
        Api.get("api/help/questions", context).params("limit", 8).execute(new Api.Callback<QuestionListBean>(QuestionListBean.class) {
            @Override
            protected void onData(QuestionListBean bean) {
                if (view != null) view.showQuestionList(bean.getData().getList());
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
