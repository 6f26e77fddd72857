/*
 * Advances CurriculumFragment's pageIndex and requests that page for the fragment's current
 * subjectId, with the same argument 2 the refresh uses.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the course tab's next page of the same subject. */
class CurriculumLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CurriculumFragment fragment;

    CurriculumLoadMoreListener(CurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call; CurriculumRefreshListener resets it to 1.
        fragment.pageIndex++;
        fragment.presenter.loadCurriculum(fragment.pageIndex, 2, fragment.subjectId, fragment.getActivity());
    }
}
