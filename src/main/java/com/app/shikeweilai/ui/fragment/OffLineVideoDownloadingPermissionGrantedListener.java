/*
 * Callback run once the requested permissions are granted: it passes the fragment's selected items
 * to the presenter's handleSelected and then redraws the whole list.
 */
package com.app.shikeweilai.ui.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

class OffLineVideoDownloadingPermissionGrantedListener implements Action<List<String>> {
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingPermissionGrantedListener(OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void onAction(List<String> list) {
        this.fragment.presenter.handleSelected(this.fragment.selectedList);
        // A full refresh rather than per-row updates, since handleSelected receives the whole
        // selection at once.
        this.fragment.adapter.notifyDataSetChanged();
    }
}
