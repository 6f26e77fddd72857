/*
 * Paging stops and refresh ends come through separate calls, so a screen can stop each indicator
 * on its own.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

/**
 * Course list tab: pages of courses, the end of paging and the end of a pull-to-refresh.
 */
public interface CurriculumView {
    void showCurriculum(List<CurriculumBean.DataBean.ListBean> data);
    void onLoadMoreEnd();
    void onRefreshComplete();
}
