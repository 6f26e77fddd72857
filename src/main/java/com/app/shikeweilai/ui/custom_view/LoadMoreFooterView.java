/*
 * Gives BaseQuickAdapter's load-more machinery one footer layout and the ids of its loading,
 * failed and end views, which the library switches between by load state.
 */
package com.app.shikeweilai.ui.custom_view;

import com.app.wkzx.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The list screens' load-more footer: a spinner with "正在加载..." while a page loads,
 * "加载失败，点击重试" after a failure and "没有更多了" at the end of the list.
 */
public class LoadMoreFooterView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        // load_more_footer_view must contain the three view ids returned below.
        return R.layout.load_more_footer_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
