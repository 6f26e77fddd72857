/*
 * Runs the error report screen's three requests through Api and tells ErrorCorrectionView of each
 * success; failures only toast, through Api.Callback. The view receives the prefix and token
 * through uploadImage. The report goes out as a JSON string built by the caller.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.ExamTypeBean;
import com.app.shikeweilai.view.ErrorCorrectionView;
import com.google.gson.JsonObject;

/** Loads the reasons and an upload token for an error report, and sends the report as JSON. */
public class ErrorCorrectionPresenterImpl implements ErrorCorrectionPresenter {
    private ErrorCorrectionView view;

    public ErrorCorrectionPresenterImpl(ErrorCorrectionView view) {
        this.view = view;
    }

    @Override
    public void loadExamTypes(Context context) {
        Api.get("api/exam/feedback/types", context).execute(new Api.Callback<ExamTypeBean>(ExamTypeBean.class) {
            @Override
            protected void onData(ExamTypeBean bean) {
                if (view != null) {
                    view.showExamTypes(bean.getData());
                }
            }
        });
    }

    @Override
    public void getUploadToken(Context context) {
        Api.get("api/upload/token", context).execute(new Api.Callback<JsonObject>(JsonObject.class) {
            @Override
            protected void onData(JsonObject bean) {
                if (view != null) {
                    JsonObject data = bean.getAsJsonObject("data");
                    // prefix is passed first, then token.
                    view.uploadImage(data.get("prefix").getAsString(), data.get("token").getAsString());
                }
            }
        });
    }

    @Override
    public void submitFeedback(String json, Context context) {
        // upJson sends the string as the request body, not as form params like the other calls.
        Api.post("api/exam/feedback", context).upJson(json).execute(new Api.Callback<JsonObject>(JsonObject.class) {
            @Override
            protected void onData(JsonObject bean) {
                if (view != null) {
                    // onSubmitSuccess follows only a code 200 answer.
                    view.onSubmitSuccess();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
