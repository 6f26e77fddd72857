/*
 * Turns the volume seek bar's progress into the player view's current volume. Only progress
 * changes are handled.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.SeekBar;

import com.app.shikeweilai.video.ShowMoreView;

class CurriculumVolumeSeekListener implements ShowMoreView.VolumeSeekListener {
    final CurriculumVideoPlaying curriculumVideoPlaying;

    CurriculumVolumeSeekListener(CurriculumVideoPlaying curriculumVideoPlaying) {
        this.curriculumVideoPlaying = curriculumVideoPlaying;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 设置当前音量，进度除以100
        curriculumVideoPlaying.playerView.setCurrentVolume(progress / 100f);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
