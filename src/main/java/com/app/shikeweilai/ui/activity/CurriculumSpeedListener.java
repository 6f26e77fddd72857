package com.app.shikeweilai.ui.activity;

import android.widget.RadioGroup;

import com.app.shikeweilai.video.PlaybackSpeed;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.wkzx.R;

/**
 * Maps the speed radio buttons of ShowMoreView onto the playback speed of
 * CurriculumVideoPlaying.playerView.
 */
class CurriculumSpeedListener implements ShowMoreView.SpeedChangeListener {
      final CurriculumVideoPlaying playing;

    CurriculumSpeedListener(CurriculumVideoPlaying playing) {
        this.playing = playing;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches no branch leaves the current speed unchanged.
        if (checkedId == R.id.rb_speed_normal) {
            playing.playerView.setPlaySpeed(PlaybackSpeed.One);
        } else if (checkedId == R.id.rb_speed_onequartern) {
            playing.playerView.setPlaySpeed(PlaybackSpeed.OneQuartern);

        } else if (checkedId == R.id.rb_speed_onehalf) {
            playing.playerView.setPlaySpeed(PlaybackSpeed.OneHalf);

        } else if (checkedId == R.id.rb_speed_twice) {
            //2.0x速度
            playing.playerView.setPlaySpeed(PlaybackSpeed.Twice);

        }
    }
}
