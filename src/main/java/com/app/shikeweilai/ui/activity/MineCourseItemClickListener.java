/*
 * Treats a tap on a course row and a tap on a child view in it the same way. The course at that
 * position is taken from the activity's adapter. Unless its remaining days are zero, its classroom
 * id is stored on the activity and openChapterVideo is called with an empty list.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/** A course row or its 开始学习 button: an expired course stays shut, any other opens its page. */
class MineCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    final MineCourseActivity activity;

    MineCourseItemClickListener(MineCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyCurriculumBean.DataBean.ListBean course = activity.adapter.getData().get(position);
        if (course.getRemaining_days() == 0) {
            // The toast is the only response, so classroomId keeps whatever an earlier tap stored.
            ToastUtil.show("课程已过期");
            return;
        }
        // classroomId is written before openChapterVideo runs, so that call sees this row's id.
        activity.classroomId = course.getClassroom_id();
        activity.openChapterVideo(new ArrayList<>());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }
}
