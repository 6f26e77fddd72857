/*
 * Opens the teacher introduction screen for a tapped teacher row, passing that row's id as the
 * teacher_id extra.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseTeacherItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CourseTeacherFragment fragment;

    CourseTeacherItemClickListener(CourseTeacherFragment courseTeacherFragment) {
        this.fragment = courseTeacherFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), TeacherIntroduceActivity.class);
        // Items of the adapter argument are cast to CourseTeacherBean.DataBean, so attaching this
        // listener to an adapter holding another type throws ClassCastException.
        intent.putExtra("teacher_id", ((CourseTeacherBean.DataBean) adapter.getData().get(position)).getId());
        this.fragment.startActivity(intent);
    }
}
