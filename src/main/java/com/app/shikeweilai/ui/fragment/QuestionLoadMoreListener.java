/*
 * Load-more hook for the help question list: each call raises the page counter kept in the
 * fragment and requests that page.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of the fragment's question type. */
class QuestionLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final QuestionFragment fragment;
    /**
     * Question type fixed at construction, unlike the page, which is read from the fragment each
     * time.
     */
    final String typeId;

    QuestionLoadMoreListener(QuestionFragment fragment, String typeId) {
        this.fragment = fragment;
        this.typeId = typeId;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.presenter.getQuestionList(fragment.page, typeId, fragment.getActivity());
    }
}
