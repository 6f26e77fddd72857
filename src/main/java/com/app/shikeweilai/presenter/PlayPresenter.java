/*
 * Contract between the course player screen and its data source, keyed by classroom id.
 * Lesson-level calls also take the course, chapter and item ids that locate one lesson. Most calls
 * report back through the view, while saveProgress only writes.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads what the course player shows: course details, purchase state, last watched lesson, lesson
 * videos, progress and watch records.
 */
public interface PlayPresenter {
    void getCourseDetails(int classroomId, Context context);
    void getPurchaseState(int classroomId, Context context);
    void getLastWatchVideo(int classroomId, Context context);
    void getVideo(int classroomId, int courseId, int chapterId, int itemId, Context context);
    void getVideoProgress(int classroomId, int courseId, int chapterId, int itemId,
            Context context);
    void getVideoRecords(int classroomId, Context context);
    /** Stores where the user is in the lesson (seconds); it also becomes the last watched lesson. */
    void saveProgress(int classroomId, int courseId, int chapterId, int itemId, long seconds, Context context);
    void onDestroy();
}
