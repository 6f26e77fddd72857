/*
 * The paging contract for the live list; onSubjectsLoaded has an empty default, so a screen with
 * no subject drop-down need not implement it.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/**
 * Live list screen: receives one page of live classes, or the news that no page follows, and the
 * course subjects of its subject for the subject drop-down.
 */
public interface LiveListView {
    void onLoadEnd();
    void onLiveListLoaded(List<LiveListBean.DataBean.ListBean> liveList);

    default void onSubjectsLoaded(List<CourseSubjectBean> subjects) {
    }
}
