/*
 * Serves the next page of collected questions: each load-more request bumps the fragment's shared
 * page counter, then asks the presenter for that page with an empty second argument.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CollectQuestionLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CollectQuestionFragment fragment;

    CollectQuestionLoadMoreListener(CollectQuestionFragment collectQuestionFragment) {
        this.fragment = collectQuestionFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incrementing before the call means the first load-more after page 1 requests page 2.
        this.fragment.pageNo++;
        this.fragment.adapter.setEnableLoadMore(true);
        this.fragment.presenter.getCollectList(this.fragment.pageNo, "", this.fragment.getActivity());
    }
}
