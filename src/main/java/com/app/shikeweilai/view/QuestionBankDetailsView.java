/*
 * A paging contract: onPapersLoaded is called for each fetched page, and showLoadMoreEnd once
 * paging has run out.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.ExaminationPaperBean;

import java.util.List;

/**
 * Papers of one bank type: receives one page of papers, or the news that no page follows.
 */
public interface QuestionBankDetailsView {
    void onPapersLoaded(List<ExaminationPaperBean.DataBean.ListBean> list);
    void showLoadMoreEnd();
}
