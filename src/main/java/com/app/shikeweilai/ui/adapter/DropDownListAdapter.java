/*
 * Adapter for a drop-down list of plain strings: the base adapter inflates the given row layout
 * for each entry, and convert writes the string into the row's tv_Name text view.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DropDownListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String keyword;

    public DropDownListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_Name, item);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
