/*
 * A paging contract: showQuestions is called once for each page of the user's banks, and
 * showNoMoreData after the last page.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.MyQuestionBankBean;

import java.util.List;

/**
 * My question banks: receives one page of banks, or the news that no page follows.
 */
public interface InformationPlanView {
    void showNoMoreData();
    void showQuestions(List<MyQuestionBankBean.DataBean.ListBean> list);
}
