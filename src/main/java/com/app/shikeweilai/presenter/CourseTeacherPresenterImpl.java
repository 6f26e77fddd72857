/*
 * Loads teachers and follow state through Api and reports to a TeacherView. The list and the
 * single teacher both arrive as CourseTeacherBean.DataBean, so one screen type can show either;
 * following answers with a boolean. onDestroy clears view, and every callback checks it first.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.google.gson.JsonObject;

import java.util.List;

/** A course's teachers, one teacher's details, and following or unfollowing a teacher. */
public class CourseTeacherPresenterImpl {
    /** What the teacher screens are told; each implements the callbacks it needs. */
    public interface TeacherView {
        /**
         * showTeachers and showTeacher default to doing nothing, so a screen overrides only the
         * one it uses. onSubscribed has no default, so every screen must handle it.
         */
        default void showTeachers(List<CourseTeacherBean.DataBean> teachers) {
        }

        default void showTeacher(CourseTeacherBean.DataBean teacher) {
        }

        void onSubscribed(boolean subscibe);
    }

    private TeacherView view;

    public CourseTeacherPresenterImpl(TeacherView view) {
        this.view = view;
    }

    public void loadTeachers(String classroomId, Context context) {
        Api.get("api/classroom/teachers", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<CourseTeacherBean>(CourseTeacherBean.class) {
                    @Override
                    protected void onData(CourseTeacherBean bean) {
                        if (view != null) {
                            view.showTeachers(bean.getData());
                        }
                    }
                });
    }

    public void loadTeacher(String teacherId, Context context) {
        Api.get("api/teacher/detail", context).params("teacher_id", teacherId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // The answer is read as a JsonObject and its data mapped on its own,
                            // since no bean wraps a single teacher here.
                            view.showTeacher(Api.GSON.fromJson(bean.get("data"), CourseTeacherBean.DataBean.class));
                        }
                    }
                });
    }

    /** type 1 follows, 0 unfollows. */
    public void subscribe(String teacherId, int type, Context context) {
        Api.post("api/teacher/follow", context).params("teacher_id", teacherId).params("type", type)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // The follow answer's flag is read under the key subscibe and passed
                            // on, so the view shows the server's state, not the type that was
                            // sent.
                            view.onSubscribed(bean.getAsJsonObject("data").get("subscibe").getAsBoolean());
                        }
                    }
                });
    }

    public void onDestroy() {
        view = null;
    }
}
