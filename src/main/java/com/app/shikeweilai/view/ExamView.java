/*
 * The callback contract between the exam presenter and its screen. A paper reaches the screen
 * through one of three loaders, one per mode, or through onNoData when there is none. Collected
 * topics, history answers, the time pair, the log ids and the hand state each arrive separately,
 * and jumpToReport tells the screen to move on.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.AllCollectTopicBean;
import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.bean.HistoryAnswerBean;

import java.util.List;

/**
 * Exam screen: the paper's topics in their modes (answer, review, simple), collected topics,
 * history answers, time used, the exam log ids and the hand-in result.
 */
public interface ExamView {
    void onTitleLoaded(AllPaperTitleBean allPaperTitleBean);
    void onNoData();
    void onReviewTitleLoaded(AllPaperTitleBean allPaperTitleBean);
    void onTimeReceived(String time, String usedTime);
    void onSimpleTitleLoaded(AllPaperTitleBean allPaperTitleBean);
    void onCollectListLoaded(List<AllCollectTopicBean.DataBean> list);
    void onHistoryAnswersLoaded(List<HistoryAnswerBean.DataBean> list);
    void onHandleChanged(int handle);
    void onLogIdReceived(String paperId, String examId);
    void jumpToReport();
}
