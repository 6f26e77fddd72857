/*
 * Contract for the main screen's presenter; onDestroy is called when the screen ends so late
 * answers are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the user's info and the subject tree for the main screen and saves the chosen subject.
 */
public interface SubjectPresenter {
    void getUserInfo(Context context);
    void getSubjectList(Context context);
    void updateSubject(String subjectId, Context context);
    void onDestroy();
}
