/*
 * Each method starts one request with the given Context, and onDestroy releases the view it
 * reports to.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads a live course with its lessons, and the play URL of a live lesson for the live outline.
 */
public interface LivePresenter {
    void getLiveDetail(String classroomId, Context context);
    void getLiveUrl(String liveId, String classroomId, Context context);
    void onDestroy();

}
