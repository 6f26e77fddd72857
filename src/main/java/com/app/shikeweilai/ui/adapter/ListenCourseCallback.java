/*
 * Bridges a chapter-list selection to the listen adapter's listener, pairing the chosen course,
 * chapter and lesson ids with the id of the audition item held in bean.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AuditionCourseBean;

class ListenCourseCallback implements TeacherIntroduceChapterAdapter.ListenSelectListener {
    final TeacherIntroduceListenAdapter adapter;
    final AuditionCourseBean.DataBean.ListBeanX bean;

    ListenCourseCallback(TeacherIntroduceListenAdapter adapter, AuditionCourseBean.DataBean.ListBeanX bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemSelected(String courseId, String chapterId, String lessonId) {
        this.adapter.listener.openCourseVideo(bean.getId(), courseId, chapterId, lessonId);
    }
}
