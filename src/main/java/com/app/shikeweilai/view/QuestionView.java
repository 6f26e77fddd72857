/*
 * A paging contract driven by a presenter: one onQuestionsLoaded call per page, then
 * showLoadMoreEnd when no page remains.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.QuestionListBean;

import java.util.List;

/**
 * Help questions of one type: receives one page of questions, or the news that no page follows.
 */
public interface QuestionView {
    void onQuestionsLoaded(List<QuestionListBean.DataBean.ListBean> list);
    void showLoadMoreEnd();
}
