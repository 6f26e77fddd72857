/*
 * Sends one GET per call with the subject id and hands the parsed data to ExamCalendarView, unless
 * onDestroy has cleared the view. Failures only toast, through Api.Callback.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CalendarDetailsBean;
import com.app.shikeweilai.view.ExamCalendarView;

/** Asks the server for a subject's exam calendar. */
public class ExamCalendarPresenterImpl implements ExamCalendarPresenter {
    /**
     * Set null by onDestroy, so an answer arriving after the screen closes is dropped.
     */
    private ExamCalendarView view;

    public ExamCalendarPresenterImpl(ExamCalendarView view) {
        this.view = view;
    }

    @Override
    public void loadCalendarDetail(String subjectId, Context context) {
        Api.get("api/exam/calendar", context).params("subject_id", subjectId).execute(new Api.Callback<CalendarDetailsBean>(CalendarDetailsBean.class) {
            @Override
            protected void onData(CalendarDetailsBean bean) {
                if (view != null) {
                    view.showCalendarDetail(bean.getData());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
