/*
 * Each method starts one request with the given Context. Paged methods count pages from 1.
 * onDestroy ends the delivery of replies to the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the home tab: banners, today's live classes, trial classes, recommended courses, the user's
 * info and a live class's play URL.
 */
public interface HomePagePresenter {
    void getAdvertise(int position, Context context);
    void getSingleBanner(String position, String type, Context context);
    void getUserInfo(Context context);
    void getRecommendedCourses(int page, int type, String subjectId, Context context);
    void getTrialVideos(int page, String subjectId, int type, Context context);
    void getTodayLive(String subjectId, Context context);
    void getLiveUrl(String liveId, String classroomId, Context context);
    void onDestroy();
}
