/*
 * Contract the question list presenter drives: each method but showLoadMoreEnd gets one parsed
 * list out of a server answer to show. None has a default body, so every implementing screen
 * supplies all eight.
 */
package com.app.shikeweilai.contract;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/**
 * Question list screen: one page of packages, sections or test papers, plus the filter bar's
 * subjects, years and topic types.
 */
public interface QuestionListView {
    void showLoadMoreEnd();
    void showPackageList(List<InformationBean.DataBean.ListBean> packageList);
    void showSubjectList(List<SubjectBean.DataBean> subjectList);
    /**
     * showSectionData takes the entries nested inside a section, while showSectionList takes the
     * sections themselves.
     */
    void showSectionData(List<SectionBean.DataBean.ListBean.ListDataBean> list);
    void showSectionList(List<SectionBean.DataBean.ListBean> sectionList);
    void showTestPaperList(List<ExaminationPaperBean.DataBean.ListBean> testPaperList);
    void showYearList(List<String> years);
    void showTopicTypeList(List<TypeListBean.DataBean> topicTypeList);
}
