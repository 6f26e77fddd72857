/*
 * Registers item types 0 to 4, all using item_dropdown_list, and binds each row's tv_Name to the
 * KINDS entry at its item type.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.MultipleItem;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The rows of a practice test page: one per question kind (item types 0 to 4), each showing the
 * kind's name; the page has no questions of its own yet.
 */
public class TopicItemAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * The order matches the item types: index 0 is 单选题 and index 4 is 简答题.
     */
    private static final String[] KINDS = {"单选题", "多选题", "判断题", "填空题", "简答题"};

    public TopicItemAdapter(List<MultipleItem> data, boolean multiSubject, int mode) {
        super(data);
        for (int i = 0; i < KINDS.length; i++) {
            addItemType(i, R.layout.item_dropdown_list);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // The item type indexes KINDS directly, so a type outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_Name, KINDS[item.getItemType()]);
    }
}
