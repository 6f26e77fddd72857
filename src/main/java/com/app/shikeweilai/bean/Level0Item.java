/*
 * Implements the expandable-item contract for a header row: the expanded flag and the sub-item
 * list are state that the adapter reads and changes.
 */
package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** Header row (item type 0) of an expandable list; its sub items show while it is expanded. */
public class Level0Item implements IExpandable<MultiItemEntity>, MultiItemEntity {
    private boolean expanded;
    /**
     * Starts as an empty list rather than null, so callers can add sub items right away, and a
     * header with no sub items expands to nothing.
     */
    private List<MultiItemEntity> subItems = new ArrayList<>();

    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public List<MultiItemEntity> getSubItems() { return subItems; }
    /**
     * Fixed at 0 for every instance, so all headers share one layout.
     */
    public int getItemType() { return 0; }
}
