/*
 * Receives the outcome of a Qiniu upload and writes into ErrorCorrectionActivity's shared lists
 * and adapter. It reads takeResult when the upload completes, not when it starts. So the take
 * result for the uploaded picture must still be the activity's current one by then.
 */
package com.app.shikeweilai.ui.activity;

import com.app.shikeweilai.utils.ToastUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * Adds an uploaded picture to the report: its key goes into imageUrls and its path into the shown
 * list; at three pictures the add tile goes away. A failed upload shows a message.
 */
class ErrorCorrectionUploadHandler implements UpCompletionHandler {
    static final int MAX_PICTURES = 3;
    final ErrorCorrectionActivity activity;

    ErrorCorrectionUploadHandler(ErrorCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // The activity may be gone by the time the upload answers, and then nothing is shown or
        // stored.
        if (activity.destroyed) {
            return;
        }
        if (!info.isOK()) {
            ToastUtil.show("图片上传失败");
            return;
        }
        activity.imageUrls.add(key);
        activity.photoPaths.add(activity.takeResult.getImage().getOriginalPath());
        activity.pictureAdapter.setNewData(activity.photoPaths);
        // Example: with two pictures, a third success brings the size to 3 and removes the footer,
        // which is the add tile.
        if (activity.photoPaths.size() >= MAX_PICTURES) {
            activity.pictureAdapter.removeAllFooterView();
        }
    }
}
