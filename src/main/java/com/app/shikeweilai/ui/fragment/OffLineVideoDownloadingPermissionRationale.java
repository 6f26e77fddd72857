/*
 * Shows the rationale dialog for the offline download screen's permission request: it lists the
 * requested permissions as readable text and wires the two dialog buttons to the request executor,
 * one resuming the request and one cancelling it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.app.wkzx.R;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

class OffLineVideoDownloadingPermissionRationale implements Rationale<List<String>> {
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingPermissionRationale(OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void showRationale(Context context, List<String> list, RequestExecutor executor) {
        // Joins the strings returned by Permission.transformText with newlines and inserts them into the
        // message_permission_rationale format.
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, list)));
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it; the
        // request stays pending until a button calls execute or cancel on the executor.
        new AlertDialog.Builder(context, R.style.dialogTheme).setCancelable(false).setTitle("提示").setMessage(message).setPositiveButton("同意", new PermissionRationaleConfirmListener(this, executor)).setNegativeButton("拒绝", new PermissionRationaleCancelListener(this, executor)).create().show();
    }
}
