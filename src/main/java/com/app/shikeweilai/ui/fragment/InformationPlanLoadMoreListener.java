package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of the question bank plans. */
class InformationPlanLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MyInformationPlanFragment fragment;

    InformationPlanLoadMoreListener(MyInformationPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.presenter.getQuestions(fragment.page, fragment.getActivity());
    }
}
