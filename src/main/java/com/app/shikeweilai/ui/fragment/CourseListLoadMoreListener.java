/*
 * Loads the next course-list page: each request increments the fragment's page counter, then asks
 * the presenter for that page with the fragment's current keyword, category id and a fixed 0.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CourseListFragment fragment;

    CourseListLoadMoreListener(CourseListFragment courseListFragment) {
        this.fragment = courseListFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.pageNo++;
        this.fragment.adapter.setEnableLoadMore(true);
        this.fragment.presenter.getCourseList(this.fragment.pageNo, this.fragment.keyword, this.fragment.categoryId, 0, this.fragment.getActivity());
    }
}
