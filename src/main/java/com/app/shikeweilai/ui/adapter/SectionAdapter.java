/*
 * Section adapter for TitleDropMenuSection items: headers get no binding. Each content row only
 * registers btn_name as a clickable child, so its taps reach the adapter's item-child click
 * listener. The protected constructor passes 0 for both layouts and a null list.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.TitleDropMenuSection;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 标题分类菜单
 */
public class SectionAdapter extends BaseSectionQuickAdapter<TitleDropMenuSection, BaseViewHolder> {
    @Override
    protected void convertHead(BaseViewHolder helper, TitleDropMenuSection item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, TitleDropMenuSection item) {
        helper.addOnClickListener(R.id.btn_name);
    }

    protected SectionAdapter() {
        super(0, 0, null);
    }
}
