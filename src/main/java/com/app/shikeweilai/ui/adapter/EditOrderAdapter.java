package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.TestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EditOrderAdapter extends BaseQuickAdapter<TestBean,BaseViewHolder> {
    /**
     * The constructor is protected, so only subclasses or classes in this package can create this
     * adapter.
     */
    protected EditOrderAdapter() {
        super(0);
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
