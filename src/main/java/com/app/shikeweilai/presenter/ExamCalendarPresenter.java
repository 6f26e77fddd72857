/*
 * Contract: one call loads the calendar for a subject id.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads a subject's exam calendar.
 */
public interface ExamCalendarPresenter {
    void loadCalendarDetail(String subjectId, Context context);
    void onDestroy();
}
