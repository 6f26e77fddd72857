/*
 * Item tap handler set only on the downloaded list's edit-mode adapter; it reads editMode and the
 * adapter on screen from the fragment on every tap, so it keeps no state of its own.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineVideoDownloadSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoDownloadSelectClickListener(OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps do nothing outside edit mode. In edit mode they flip the select flag of the item at
        // position, which must be a ListBean.
        if (this.fragment.editMode) {
            // Example: a row whose select flag is false becomes true, and a second tap turns it
            // back to false.
            if (this.fragment.adapter.getData().get(position).isSelect()) {
                this.fragment.adapter.getData().get(position).setSelect(false);
            } else {
                this.fragment.adapter.getData().get(position).setSelect(true);
            }
            // All rows are redrawn, not only the tapped one, after the flag changes.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
