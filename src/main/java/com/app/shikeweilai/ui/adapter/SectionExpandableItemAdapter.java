/*
 * Multi-type adapter in which only view type 0 is bound. Such a row must hold a Level0Item, or the
 * cast throws ClassCastException. The whole row gets an ExpandToggleListener built from this
 * adapter, the holder and that item, while rows of other view types get no binding.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.Level0Item;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SectionExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final Level0Item lv0 = (Level0Item) item;
                helper.itemView.setOnClickListener(new ExpandToggleListener(this, helper, lv0));
                break;
        }
    }

    protected SectionExpandableItemAdapter() {
        super(null);
    }
}
