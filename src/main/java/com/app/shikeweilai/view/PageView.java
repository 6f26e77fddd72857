/*
 * A generic paging contract in which T is the row type; showSubjects has an empty default, so only
 * screens that filter need to override it.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseSubjectBean;

import java.util.List;

/**
 * A screen showing one list that loads page by page: it receives each page, and hears when no
 * further page follows.
 */
public interface PageView<T> {
    void showPage(List<T> list);

    void showLoadMoreEnd();

    /** The course subjects of a subject, for a screen that filters by them. */
    default void showSubjects(List<CourseSubjectBean> subjects) {
    }
}
