/*
 * A paging contract that a presenter drives with the user's curriculum pages, ending with
 * showNoMoreData once the list is used up.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.MyCurriculumBean;

import java.util.List;

/**
 * My course plans: receives one page of courses, or the news that no page follows.
 */
public interface CoursesPlanView {
    void showNoMoreData();
    void showCourses(List<MyCurriculumBean.DataBean.ListBean> list);
}
