/*
 * Positive-button handler of the rationale dialog: it calls execute on the captured request
 * executor, letting the pending permission request go on.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionRationaleConfirmListener implements DialogInterface.OnClickListener {
    final OffLineVideoDownloadingPermissionRationale rationale;
    final RequestExecutor request;

    PermissionRationaleConfirmListener(OffLineVideoDownloadingPermissionRationale offLineVideoDownloadingPermissionRationale, RequestExecutor executor) {
        this.rationale = offLineVideoDownloadingPermissionRationale;
        this.request = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; the rationale dialog wires this listener only to its
        // positive button.
        this.request.execute();
    }
}
