/*
 * Load-more hook for the recommended course list, using the page counter and presenter of the
 * fragment it was made for.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of recommended courses. */
class RecommendLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final RecommendFragment fragment;

    RecommendLoadMoreListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so the first load-more asks for page 2.
        fragment.page++;
        fragment.presenter.getRecommendedCourses(fragment.page, fragment.getActivity());
    }
}
