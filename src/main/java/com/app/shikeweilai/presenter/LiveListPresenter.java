/*
 * Each call starts one request with the given Context. isFree and subjectId go to the server
 * unchanged, and onDestroy releases the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads one page of live classes, filtered by price and subject, and the course subjects of a
 * subject.
 */
public interface LiveListPresenter {
    void getLiveList(int page, int isFree, String subjectId, Context context);
    void getSubjectList(String subjectId, Context context);
    void onDestroy();
}
