/*
 * Negative-button handler of the rationale dialog: it cancels the pending permission request
 * through the executor captured when the dialog was built.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionRationaleCancelListener implements DialogInterface.OnClickListener {
    final OffLineVideoDownloadingPermissionRationale rationale;
    final RequestExecutor request;

    PermissionRationaleCancelListener(OffLineVideoDownloadingPermissionRationale offLineVideoDownloadingPermissionRationale, RequestExecutor executor) {
        this.rationale = offLineVideoDownloadingPermissionRationale;
        this.request = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for the negative button regardless of the which argument, ending the pending
        // request without a system prompt.
        this.request.cancel();
    }
}
