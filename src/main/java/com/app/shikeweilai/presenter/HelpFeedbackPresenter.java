package com.app.shikeweilai.presenter;

import android.content.Context;
import com.app.shikeweilai.view.QuestionView2;

/**
 * Loads the help screen's question types and questions into the attached view.
 */
public interface HelpFeedbackPresenter {
    void attachView(QuestionView2 view);
    void loadQuestionTypes(Context context);
    void onDestroy();
}
