package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A tap on a course plan's checkbox ticks or unticks the plan; the row is redrawn from it. */
class CoursesPlanItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyCoursesPlanFragment fragment;

    CoursesPlanItemChildClickListener(MyCoursesPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cb_Select) {
            MyCurriculumBean.DataBean.ListBean item = fragment.adapter.getData().get(position);
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
        }
    }
}
