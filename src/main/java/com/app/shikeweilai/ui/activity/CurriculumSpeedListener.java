package com.app.shikeweilai.ui.activity;

import android.widget.RadioGroup;

import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.PlaybackSpeed;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.wkzx.R;

/**
 * Maps the speed radio buttons of ShowMoreView onto the playback speed of a player (the course
 * page's and the live room's).
 */
class CurriculumSpeedListener implements ShowMoreView.SpeedChangeListener {
    final AliyunVodPlayerView playerView;

    CurriculumSpeedListener(AliyunVodPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_speed_normal) {
            playerView.setPlaySpeed(PlaybackSpeed.One);
        } else if (checkedId == R.id.rb_speed_onequartern) {
            playerView.setPlaySpeed(PlaybackSpeed.OneQuartern);
        } else if (checkedId == R.id.rb_speed_onehalf) {
            playerView.setPlaySpeed(PlaybackSpeed.OneHalf);
        } else if (checkedId == R.id.rb_speed_twice) {
            //2.0x速度
            playerView.setPlaySpeed(PlaybackSpeed.Twice);
        }
    }
}
