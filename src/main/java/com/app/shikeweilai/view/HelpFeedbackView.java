/*
 * The presenter fills the help screen through two separate calls: one page of QuestionListBean
 * rows, and the list of QuestionTypeBean entries.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;

import java.util.List;

/**
 * Help and feedback screen: receives the question list and question types to display, each
 * delivered separately.
 */
public interface HelpFeedbackView {
    void showQuestionList(List<QuestionListBean.DataBean.ListBean> dataList);

    void showQuestionTypes(List<QuestionTypeBean.DataBean> questionTypes);
}
