package com.app.shikeweilai.ui.activity;

import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.ScreenMode;

/**
 * Closes the activity's moreDialog only when the player returns to ScreenMode.Small. Other modes
 * and the orientation are ignored.
 */
class LivePlayScreenModeListener implements AliyunVodPlayerView.ScreenModeListener {
  final LivePlayActivity activity;

  LivePlayScreenModeListener(LivePlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScreenModeChanged(boolean isPortrait, ScreenMode screenMode) {
    // 切回小屏时关闭弹窗
    if (activity.moreDialog != null && screenMode == ScreenMode.Small) {
      activity.moreDialog.dismiss();
    }
  }
}
