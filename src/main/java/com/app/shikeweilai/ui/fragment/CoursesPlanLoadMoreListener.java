package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of the valid course plans. */
class CoursesPlanLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MyCoursesPlanFragment fragment;

    CoursesPlanLoadMoreListener(MyCoursesPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.presenter.getCourses(fragment.page, "effective", fragment.getActivity());
    }
}
