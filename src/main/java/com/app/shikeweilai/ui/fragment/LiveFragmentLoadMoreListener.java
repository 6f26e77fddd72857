/*
 * Fetches the next page of a LiveFragment's live list when its adapter asks for more rows, using
 * the fragment's own page counter and subject id.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final LiveFragment fragment;

    LiveFragmentLoadMoreListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request, so the call asks for the page after the last
        // one loaded.
        this.fragment.pageIndex++;
        this.fragment.adapter.setEnableLoadMore(true);
        this.fragment.presenter.getLiveList(this.fragment.pageIndex, 0, this.fragment.subjectId, this.fragment.getActivity());
    }
}
