/*
 * Binds each news list item by writing its name into tv_Name; no other field of the item is shown.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotNewsAdapter extends BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Protected, so only this package or a subclass can create one.
     */
    protected HotNewsAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
    }
}
