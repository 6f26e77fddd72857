/*
 * Callbacks a search screen implements: loading show and hide around a request, and one method per
 * result kind. Each receives the unwrapped item list for courses, teachers, exams, articles or
 * goods.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;

import java.util.List;

public interface SearchView {
    void showLoading();
    void hideLoading();
    void showCourseList(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> courseList);
    void showTeacherList(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> teacherList);
    void showExamList(List<SearchExamBean.DataBean.ExamListBean.ListBean> examList);
    void showArticleList(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> articleList);
    void showGoodsList(List<GoodsBean.DataBean.ListBean> goodsList);
}
