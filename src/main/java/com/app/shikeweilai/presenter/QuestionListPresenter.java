/*
 * Contract for the question list screen. It has three paged lists: packages filtered by year,
 * sections, and test papers filtered by year and topic. It also has one unpaged load of a
 * section's papers and three filter sources for subjects, years and topic types.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the question list screen's packages, sections and test papers page by page, and its
 * subjects, years and topic types.
 */
public interface QuestionListPresenter {
    void loadPackageList(String subjectId, int page, int year, Context context);
    void loadSectionList(String subjectId, int page, Context context);
    /** The papers of one section, for the section that was unfolded. */
    void loadSectionData(int sectionId, Context context);
    void loadTestPaperList(int page, int year, String topicId, String subjectId, Context context);
    void loadYearList(Context context);
    void loadTopicTypeList(int type, Context context);
    void loadSubjectList(int subjectId, Context context);
    void onDestroy();
}
