/*
 * Contract: the caller supplies the page number and teacher id and calls onDestroy when done.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads a teacher's audition courses page by page.
 */
public interface TeacherIntroduceListenPresenter {
    void loadData(int page, String teacherId, Context context);
    void onDestroy();

}
