package com.app.shikeweilai.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class QuestionListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final QuestionListActivity questionListActivity;

    QuestionListLoadMoreListener(QuestionListActivity questionListActivity) {
        this.questionListActivity = questionListActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so the list shown for topicId ("4"
        // sections, "666" packages, any other test papers) gets the next page. With page 1
        // shown, it requests page 2.
        QuestionListActivity a = questionListActivity;
        a.pageIndex++;
        if (a.topicId.equals("4")) {
            a.presenter.loadSectionList(a.subjectId, a.pageIndex, a);
        } else if (a.topicId.equals("666")) {
            a.presenter.loadPackageList(a.subjectId, a.pageIndex, a.selectedYear, a);
        } else {
            a.presenter.loadTestPaperList(a.pageIndex, a.selectedYear, a.topicId, a.subjectId, a);
        }
    }
}
