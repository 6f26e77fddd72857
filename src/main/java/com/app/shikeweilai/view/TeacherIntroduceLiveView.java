/*
 * A paging contract that reuses LiveListBean rows: appendData for each page, then showLoadMoreEnd
 * once no page remains.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/**
 * A teacher's live classes: receives one page, or the news that no page follows.
 */
public interface TeacherIntroduceLiveView {
    void showLoadMoreEnd();
    void appendData(List<LiveListBean.DataBean.ListBean> data);
}
