/*
 * A presenter calls showCourseList once for each fetched page and onLoadMoreEnd when paging stops.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseListBean;

import java.util.List;

/** Course list: a page of courses, and the end of paging. */
public interface CourseListView {
    void showCourseList(List<CourseListBean.DataBean.ListBean> data);
    void onLoadMoreEnd();
}
