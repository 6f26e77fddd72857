/*
 * Contract: one call loads one page for a subject id and a course kind.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads a subject's courses page by page.
 */
public interface CurriculumPresenter {
    void loadCurriculum(int page, int type, String subjectId, Context context);
    void onDestroy();
}
