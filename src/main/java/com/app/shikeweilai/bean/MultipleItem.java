/*
 * Adapter row whose type is fixed at construction and handed unchanged to the library's multi-type
 * adapter, which uses it to pick the layout.
 */
package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One row of a question page; the item type picks the row layout. */
public class MultipleItem implements MultiItemEntity {
    private int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
