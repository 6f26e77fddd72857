/*
 * A paging contract with one extra callback: openChapterVideo takes a concrete ArrayList of
 * chapters, unlike the List the paging callback takes, so a caller must supply that exact type.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * My courses screen: pages of bought courses, the end of paging and a course's chapters to play.
 */
public interface MineCourseView {
    void onNoMoreData();
    void openChapterVideo(ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> beanList);
    void onCoursesLoaded(List<MyCurriculumBean.DataBean.ListBean> listBeans);
}
