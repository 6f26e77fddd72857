/*
 * Flips the select flag of the tapped course in MyCoursesPlanFragment's adapter data and redraws
 * that row so the check box shows it.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A tap on a course's check box ticks or unticks it; the row is bound again from the item. */
class CoursesPlanItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyCoursesPlanFragment fragment;

    CoursesPlanItemChildClickListener(MyCoursesPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyCurriculumBean.DataBean.ListBean item = fragment.adapter.getData().get(position);
        // Tapping twice returns the item to its first state; no request is made here.
        item.setSelect(!item.isSelect());
        adapter.notifyItemChanged(position);
    }
}
