/*
 * Item tap handler for the downloading list's edit-mode adapter, the only adapter it is set on;
 * each tap rereads editMode and the fragment's current adapter, keeping no state itself.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineVideoDownloadingSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingSelectClickListener(OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same toggle as the downloaded list. Taps only act in edit mode, and each tap flips the
        // select flag of the ListBean at position.
        if (this.fragment.editMode) {
            // For instance, tapping an unselected row makes its flag true, and tapping it again
            // makes it false.
            if (this.fragment.adapter.getData().get(position).isSelect()) {
                this.fragment.adapter.getData().get(position).setSelect(false);
            } else {
                this.fragment.adapter.getData().get(position).setSelect(true);
            }
            // Redraws every row after the flag flips, not just the tapped one.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
