/*
 * Adapter for TestBean rows whose convert binds nothing, so each row keeps its inflated layout
 * unchanged; the protected constructor passes layout id 0.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.TestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 已选题型内容适配器
 */
public class SelectedTestAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
    }

    protected SelectedTestAdapter() {
        super(0);
    }
}
