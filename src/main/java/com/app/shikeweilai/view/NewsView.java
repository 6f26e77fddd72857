/*
 * A single callback, called with the whole category list at once.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.NewTypeBean;

import java.util.List;

/**
 * News tab: receives the news categories that become its tabs.
 */
public interface NewsView {
    void showCategories(List<NewTypeBean.DataBean> dataList);
}
