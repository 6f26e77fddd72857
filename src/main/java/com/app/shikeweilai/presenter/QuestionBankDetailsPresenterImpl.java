/*
 * Sends the page, keyword, classroom id and type id, and passes each page's rows to the view. A
 * short page signals the end of loading more.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.view.QuestionBankDetailsView;

/** Loads one page of a bank's papers of one category, filtered by keyword. */
public class QuestionBankDetailsPresenterImpl implements QuestionBankDetailsPresenter {
    private QuestionBankDetailsView view;

    public QuestionBankDetailsPresenterImpl(QuestionBankDetailsView view) {
        this.view = view;
    }

    @Override
    public void getPaperList(int page, String keyword, String classroomId, String typeId, Context context) {
        Api.get("api/exam/bank/papers", context).params("page", page).params("keyword", keyword)
                .params("classroom_id", classroomId).params("type_id", typeId)
                .execute(new Api.Callback<ExaminationPaperBean>(ExaminationPaperBean.class) {
                    @Override
                    protected void onData(ExaminationPaperBean bean) {
                        // After onDestroy the answer is dropped entirely.
                        if (view == null) {
                            return;
                        }
                        view.onPapersLoaded(bean.getData().getList());
                        // No limit param is sent, and the 10-row cut-off is fixed here. A page of
                        // 9 rows ends loading, while 10 rows allows another request.
                        if (bean.getData().getList().size() < 10) {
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
