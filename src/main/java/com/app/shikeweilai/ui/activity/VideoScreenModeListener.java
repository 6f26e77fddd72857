/*
 * Closes the video activity's popup when the player switches to small screen mode. When there is
 * no popup, or the player enters any other mode, nothing happens.
 */
package com.app.shikeweilai.ui.activity;

import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.ScreenMode;

class VideoScreenModeListener implements AliyunVodPlayerView.ScreenModeListener {
    final MyVideoPlayActivity activity;

    VideoScreenModeListener(MyVideoPlayActivity myVideoPlayActivity) {
        this.activity = myVideoPlayActivity;
    }

    @Override
    public void onScreenModeChanged(boolean isPortrait, ScreenMode screenMode) {
        // popupWindow may not exist yet, so it is checked before dismissing.
        if (activity.popupWindow != null) {
            if (screenMode == ScreenMode.Small) {
                activity.popupWindow.dismiss();
            }
        }
    }
}
