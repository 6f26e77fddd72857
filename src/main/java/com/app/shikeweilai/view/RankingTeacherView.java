/*
 * A paging contract for the teacher ranking: one onTeachersLoaded call per page, then
 * showLoadMoreEnd after the last.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.RankingTeacherBean;

import java.util.List;

/**
 * Teacher ranking: receives one page of teachers, or the news that no page follows.
 */
public interface RankingTeacherView {
    void onTeachersLoaded(List<RankingTeacherBean.DataBean.ListBean> list);
    void showLoadMoreEnd();
}
