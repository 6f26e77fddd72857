/*
 * Callback run when the download screen's permission request is refused; its empty body leaves the
 * fragment's selection and list exactly as they were.
 */
package com.app.shikeweilai.ui.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

class OffLineVideoDownloadingPermissionDeniedListener implements Action<List<String>> {
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingPermissionDeniedListener(OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void onAction(List<String> list) {
    }
}
