/*
 * Load-more hook for a question bank tab's paper list. The page, keyword, classroom and type are
 * read from the fragment at every call, so a changed keyword applies from the next page on.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Asks for the next page of the tab's papers with the same keyword. */
class QuestionBankLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final QuestionBankDetailsFragment fragment;

    QuestionBankLoadMoreListener(QuestionBankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, e.g. page 1 becomes 2.
        fragment.page++;
        fragment.presenter.getPaperList(fragment.page, fragment.keyword, fragment.classroomId, fragment.typeId, fragment.getActivity());
    }
}
