// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): an item of a
// BaseSectionQuickAdapter; header items (isHeader) use the section-head layout. The header text is
// not kept: nothing reads it.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;

    /**
     * Unlike the library, this stub has no public t field and no SectionEntity(T) constructor for
     * plain items.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
    }
}
