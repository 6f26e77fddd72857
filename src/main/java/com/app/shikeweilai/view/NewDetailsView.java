/*
 * A one-callback contract that carries the loaded article's DataBean to the page.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.NewsDetailsBean;

/**
 * Article page: receives the article.
 */
public interface NewDetailsView {
    void showDetails(NewsDetailsBean.DataBean details);
}
