/*
 * Relays a child click from a section's inner paper adapter to SectionTitleAdapter's listener,
 * with the inner adapter, view and position unchanged. When no listener is set, the click is
 * dropped.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Passes a child click in a section's paper list to the section adapter's listener. */
class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SectionTitleAdapter sections;

    ItemChildClickListener(SectionTitleAdapter sections) {
        this.sections = sections;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (sections.listener != null) {
            // position indexes the inner adapter's data, not the section list.
            sections.listener.onItemClick(adapter, view, position);
        }
    }
}
