/*
 * Builds the more-dialog's content from the view_show_more layout and hands its three controls to
 * the player screen. The constructor inflates the layout, looks up the speed group and both bars,
 * and checks the button that matches the saved speed. The player then pushes in the current values
 * with setBrightness and setVoiceVolume and registers one listener for each control. The view
 * keeps no state beyond its widgets.
 */
package com.app.shikeweilai.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.app.wkzx.R;

/**
 * The content of the more-dialog: speed buttons, a brightness bar (0 to 255) and a volume bar
 * (0 to 100), each reporting to the listener the player screen sets.
 */
public class ShowMoreView extends LinearLayout {
    /** Told which speed button was checked. */
    public interface SpeedChangeListener extends RadioGroup.OnCheckedChangeListener {
    }

    /** Told of the brightness bar's moves, 0 to 255. */
    public interface BrightnessSeekListener extends SeekBar.OnSeekBarChangeListener {
    }

    /** Told of the volume bar's moves, 0 to 100. */
    public interface VolumeSeekListener extends SeekBar.OnSeekBarChangeListener {
    }

    private final RadioGroup speedGroup;
    private final SeekBar lightBar;
    private final SeekBar voiceBar;

    public ShowMoreView(Context context, PlayerSettings settings) {
        super(context);
        setOrientation(VERTICAL);
        // Passing true adds the inflated layout as a child of this view, and the findViewById
        // lookups below rely on that.
        LayoutInflater.from(context).inflate(R.layout.view_show_more, this, true);
        speedGroup = findViewById(R.id.rg_speed);
        lightBar = findViewById(R.id.sb_light);
        voiceBar = findViewById(R.id.sb_voice);
        switch (settings.getSpeed()) {
            case OneQuartern:
                speedGroup.check(R.id.rb_speed_onequartern);
                break;
            case OneHalf:
                speedGroup.check(R.id.rb_speed_onehalf);
                break;
            case Twice:
                speedGroup.check(R.id.rb_speed_twice);
                break;
            // Any other value, One included, checks the normal button; check fires the group's
            // listener, but none can be registered while the constructor is still running.
            default:
                speedGroup.check(R.id.rb_speed_normal);
        }
    }

    public void setOnSpeedCheckedChangedListener(SpeedChangeListener listener) {
        speedGroup.setOnCheckedChangeListener(listener);
    }

    public void setBrightness(int brightness) {
        lightBar.setProgress(brightness);
    }

    public void setOnLightSeekChangeListener(BrightnessSeekListener listener) {
        lightBar.setOnSeekBarChangeListener(listener);
    }

    /** The volume as the player keeps it, 0 to 1. */
    public void setVoiceVolume(float volume) {
        // 0.75 becomes 75; the cast truncates, so 0.999 shows as 99.
        voiceBar.setProgress((int) (volume * 100));
    }

    public void setOnVoiceSeekChangeListener(VolumeSeekListener listener) {
        voiceBar.setOnSeekBarChangeListener(listener);
    }
}
