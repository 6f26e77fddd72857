/*
 * Sends the attempt's log id and hands the report data to the view. The answer is dropped if the
 * screen has already called onDestroy.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.view.PracticeReportView;

/** Asks the server for the report it computes from a handed-in attempt. */
public class ReportPresenterImpl implements ReportPresenter {
    private PracticeReportView view;

    public ReportPresenterImpl(PracticeReportView view) {
        this.view = view;
    }

    @Override
    public void getPracticeReport(String logExamId, Context context) {
        Api.get("api/exam/report", context).params("log_exam_id", logExamId)
                .execute(new Api.Callback<PracticeReportBean>(PracticeReportBean.class) {
                    @Override
                    protected void onData(PracticeReportBean bean) {
                        if (view != null) {
                            // Only the bean's data part reaches the view, and the wrapper is
                            // discarded.
                            view.showReport(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this, a pending callback finds no view and does nothing.
        view = null;
    }
}
