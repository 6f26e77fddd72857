/*
 * Passes the brightness seek bar's progress to the playback activity's screen brightness and, when
 * one exists, to its player view. The start-touch and stop-touch callbacks do nothing.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.SeekBar;

import com.app.shikeweilai.video.ShowMoreView;

/**
 * 亮度调节监听器
 */
class CurriculumBrightnessSeekListener implements ShowMoreView.BrightnessSeekListener {
    final CurriculumVideoPlaying curriculumVideoPlaying;

    CurriculumBrightnessSeekListener(CurriculumVideoPlaying curriculumVideoPlaying) {
        this.curriculumVideoPlaying = curriculumVideoPlaying;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        // The activity's brightness is set even when playerView is null, so the slider still has
        // an effect without a player.
        curriculumVideoPlaying.setScreenBrightness(progress);
        // 播放器存在时同时设置播放器亮度
        if (curriculumVideoPlaying.playerView != null) {
            curriculumVideoPlaying.playerView.setScreenBrightness(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
