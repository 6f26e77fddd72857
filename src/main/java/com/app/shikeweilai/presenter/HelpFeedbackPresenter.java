/*
 * A view is attached first, loading is started with a Context, and onDestroy releases the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;
import com.app.shikeweilai.view.HelpFeedbackView;

/**
 * Loads the help screen's question types and questions into the attached view.
 */
public interface HelpFeedbackPresenter {
    void attachView(HelpFeedbackView view);
    void loadQuestionTypes(Context context);
    void onDestroy();
}
