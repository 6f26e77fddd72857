package com.app.shikeweilai.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class QuestionListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final QuestionListActivity questionListActivity;

    QuestionListLoadMoreListener(QuestionListActivity questionListActivity) {
        this.questionListActivity = questionListActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so the list shown for topicId gets the
        // next page. With page 1 shown, it requests page 2.
        questionListActivity.pageIndex++;
        questionListActivity.loadList();
    }
}
