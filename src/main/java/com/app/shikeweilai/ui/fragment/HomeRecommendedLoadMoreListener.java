/*
 * Raises HomePageFragment's currentPage and requests that page of recommended courses for the
 * subject the main activity has selected.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of recommended courses of the chosen subject. */
class HomeRecommendedLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final HomePageFragment fragment;

    HomeRecommendedLoadMoreListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.currentPage++;
        // The subject id is read from mainActivity on every call rather than stored here.
        fragment.presenter.getRecommendedCourses(fragment.currentPage, 2, fragment.mainActivity.getSelectedSubjectId(), fragment.getActivity());
    }
}
