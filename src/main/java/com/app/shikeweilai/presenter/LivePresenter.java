package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the play URL of a live lesson for the live outline.
 */
public interface LivePresenter {
    void getLiveUrl(String liveId, String classroomId, Context context);
    void onDestroy();

}
