/*
 * Turns a tap on a lesson's audition button into one call on the chapter adapter's
 * auditionListener, carrying the chapter's course id, the chapter's id and the tapped lesson's id.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AuditionClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TeacherIntroduceChapterAdapter adapter;
    final AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean bean;
    final ListenAdapter listenAdapter;
    AuditionClickListener(
            TeacherIntroduceChapterAdapter adapter, AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean chapterBean, ListenAdapter listenAdapter) {
        this.adapter = adapter;
        bean = chapterBean;
        this.listenAdapter = listenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_Audition:
                // position indexes listenAdapter's list, which is the list that bound the tapped
                // row, and auditionListener must already be set on the chapter adapter before any
                // tap.
                this.adapter.auditionListener.onItemSelected(bean.getCourse_id(), bean.getId(), listenAdapter.getData().get(position).getId());
                break;
        }

    }
}
