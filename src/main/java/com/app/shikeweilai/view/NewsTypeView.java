/*
 * Separate end signals for paging and for refresh let the screen stop each indicator on its own.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.NewsListBean;

import java.util.List;

/**
 * One news category: pages of news, the end of paging and the end of a pull-to-refresh.
 */
public interface NewsTypeView {
    void showLoadEnd();
    void onDataLoaded(List<NewsListBean.DataBean.ListBean> dataList);
    void onRefreshFinished();
}
