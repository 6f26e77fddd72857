/*
 * Holds only the item type, which has no setter here, so it stays 0 unless the object is created
 * from data that sets it.
 */
package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One section of the home page list; the item type picks the section layout. */
public class HomePageBean implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() { return itemType; }
}
