package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.TestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EditOrderAdapter extends BaseQuickAdapter<TestBean,BaseViewHolder> {
    public EditOrderAdapter(int layoutResId, java.util.List<TestBean> data) {
        super(layoutResId, data);
    }
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {

    }
}
