/*
 * Click handler for a level-0 row that toggles it through the base adapter: an expanded item is
 * collapsed and a collapsed one is expanded, at the row's current position.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.Level0Item;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class ExpandToggleListener implements View.OnClickListener {
    final Level0Item item;
    final BaseQuickAdapter adapter;
    final BaseViewHolder holder;
    ExpandToggleListener(BaseQuickAdapter adapter, BaseViewHolder holder, Level0Item item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not bind time, so rows added above by other
        // expansions are counted.
        int adapterPosition = holder.getAdapterPosition();
        if (item.isExpanded()) {
            adapter.collapse(adapterPosition);
        } else {
            adapter.expand(adapterPosition);
        }
    }
}
