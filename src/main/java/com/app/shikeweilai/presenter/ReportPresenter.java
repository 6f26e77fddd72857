/*
 * Contract for fetching one exam attempt's report by its log id.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the report of a finished exam.
 */
public interface ReportPresenter {
    void getPracticeReport(String logExamId, Context context);
    void onDestroy();
}
