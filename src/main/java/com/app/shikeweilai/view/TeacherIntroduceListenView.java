/*
 * A paging contract: appendData receives each page of ListBeanX rows, and showLoadMoreEnd marks
 * the last one.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.AuditionCourseBean;

import java.util.List;

/**
 * A teacher's audition courses: receives one page, or the news that no page follows.
 */
public interface TeacherIntroduceListenView {
    void appendData(List<AuditionCourseBean.DataBean.ListBeanX> data);
    void showLoadMoreEnd();
}
