/*
 * A paging contract: onCurriculumLoaded gets each page of CurriculumBean rows, and showLoadMoreEnd
 * marks the end of the list.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

/**
 * Recommended courses: receives one page of courses, or the news that no page follows.
 */
public interface RecommendView {
    void onCurriculumLoaded(List<CurriculumBean.DataBean.ListBean> list);
    void showLoadMoreEnd();
}
