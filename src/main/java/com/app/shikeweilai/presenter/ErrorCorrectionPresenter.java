/*
 * Contract for the error report screen: the reasons, an upload token, then the report body as
 * JSON.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the exam types and an upload token for the error report screen and submits the report.
 */
public interface ErrorCorrectionPresenter {
    void loadExamTypes(Context context);
    void getUploadToken(Context context);
    void submitFeedback(String json, Context context);
    void onDestroy();
}
