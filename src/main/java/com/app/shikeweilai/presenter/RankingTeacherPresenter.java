/*
 * Contract for two paged teacher lists, all teachers or followed ones, each filtered by subject
 * id.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads teachers page by page: all of them, or the ones the user follows.
 */
public interface RankingTeacherPresenter {
    void getTeacherList(int page, int subjectId, Context context);
    void getFollowedTeachers(int page, int subjectId, Context context);
    void onDestroy();
}
