/*
 * Issues one request for each need of the course player. GET calls fetch the details, purchase
 * state, last lesson, video info, saved progress and watch records, and a POST saves progress.
 * Lesson-level calls share one helper that attaches the four identifying ids, so the info,
 * progress and save requests address a lesson the same way. Answers are parsed into a bean whose
 * data goes to the view, or read as raw JSON where only one field is needed. Every callback drops
 * the answer once onDestroy has cleared the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;
import com.app.shikeweilai.view.VideoPlayView;
import com.google.gson.JsonObject;
import com.lzy.okgo.request.base.Request;

/** Asks the server for what the course page shows and plays, and stores the watch progress. */
public class PlayPresenterImpl implements PlayPresenter {
    private VideoPlayView view;

    public PlayPresenterImpl(VideoPlayView view) {
        this.view = view;
    }

    /**
     * Adds the classroom, course, chapter and item ids in that order and returns the same request,
     * so the caller can add more params or execute. Renaming a param here changes all three lesson
     * requests.
     */
    private static Request<String, ?> lesson(Request<String, ?> request, int classroomId, int courseId, int chapterId, int itemId) {
        return request.params("classroom_id", classroomId).params("course_id", courseId)
                .params("chapter_id", chapterId).params("item_id", itemId);
    }

    @Override
    public void getCourseDetails(int classroomId, Context context) {
        Api.get("api/classroom/detail", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<CourseDetailsBean>(CourseDetailsBean.class) {
                    @Override
                    protected void onData(CourseDetailsBean bean) {
                        if (view != null) {
                            // Only the data part of the bean reaches the view.
                            view.onCourseDetailsLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void getPurchaseState(int classroomId, Context context) {
        Api.get("api/classroom/state", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // Reads data.state as an int straight from the raw JSON, and the
                            // view's onItemSelected receives that number.
                            view.onItemSelected(bean.getAsJsonObject("data").get("state").getAsInt());
                        }
                    }
                });
    }

    @Override
    public void getLastWatchVideo(int classroomId, Context context) {
        Api.get("api/video/last", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<LastWatchVideoBean>(LastWatchVideoBean.class) {
                    @Override
                    protected void onData(LastWatchVideoBean bean) {
                        if (view != null) {
                            view.onLastWatchLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void getVideo(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        lesson(Api.get("api/video/info", context), classroomId, courseId, chapterId, itemId)
                .execute(new Api.Callback<VideoBean>(VideoBean.class) {
                    @Override
                    protected void onData(VideoBean bean) {
                        if (view != null) {
                            // The whole bean goes to the view, not just its data part, unlike the
                            // other loads here.
                            view.onVideoLoaded(bean);
                        }
                    }
                });
    }

    @Override
    public void getVideoProgress(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        lesson(Api.get("api/video/progress", context), classroomId, courseId, chapterId, itemId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // The saved position is read from data.time as a string and passed on
                            // as text, without conversion.
                            view.onSeekTo(bean.getAsJsonObject("data").get("time").getAsString());
                        }
                    }
                });
    }

    @Override
    public void getVideoRecords(int classroomId, Context context) {
        Api.get("api/video/records", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<VideoRecordBean>(VideoRecordBean.class) {
                    @Override
                    protected void onData(VideoRecordBean bean) {
                        if (view != null) {
                            view.onVideoRecordsLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void saveProgress(int classroomId, int courseId, int chapterId, int itemId, long seconds, Context context) {
        lesson(Api.post("api/video/progress/save", context), classroomId, courseId, chapterId, itemId)
                .params("time", seconds).execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Later answers find no view and are dropped.
        view = null;
    }
}
