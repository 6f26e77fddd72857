/*
 * Plays one source at a time through a VideoView, with a bar of text controls over its bottom end.
 * The MediaPlayer is reachable only after the prepared callback. Speed and volume are therefore
 * kept in fields and applied there; their setters also apply them at once when a player exists.
 * Screen mode changes rotate the host activity, toggle its full-screen flag and then notify the
 * listener. Each tap on the picture shows or hides the bar and reports this through the hide
 * callback.
 */
package com.app.shikeweilai.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;

/**
 * The app's video player, standing in for the Aliyun player SDK's view: a VideoView (Android's own
 * MediaPlayer) with a small control bar (more, full screen). Tapping the picture shows or hides the
 * bar. Speed and volume are kept here and handed to the MediaPlayer once it is prepared.
 */
public class AliyunVodPlayerView extends FrameLayout {
    /** Told when the player switches between Small and Full; isPortrait is true for Small. */
    public interface ScreenModeListener {
        void onScreenModeChanged(boolean isPortrait, ScreenMode screenMode);
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    /**
     * Told after each tap on the video flips the bar: onShow when it became visible, onHide when
     * it was hidden.
     */
    public interface OnControlViewHideCallBack {
        void onHide();

        void onShow();
    }

    private final VideoView videoView;
    private final LinearLayout controls;
    /**
     * Null until the VideoView reports prepared and again after destroy, so each use checks it
     * first.
     */
    private MediaPlayer mediaPlayer;
    private ScreenMode screenMode = ScreenMode.Small;
    private PlaybackSpeed speed = PlaybackSpeed.One;
    private float volume = 1f;
    private int screenBrightness;
    /**
     * Set by start and cleared by destroy, so resume restarts playback only for a player started
     * and not destroyed since.
     */
    private boolean started;
    private ScreenModeListener screenModeListener;
    private OnShowMoreClickListener showMoreClickListener;
    private OnControlViewHideCallBack controlViewHideCallBack;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        // The video is child 0 and the control bar child 1 until setCoverUri inserts a cover at
        // index 1, over the video but under the bar.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(player -> {
            // The prepared player is the only handle to MediaPlayer settings, so it is kept and
            // the stored volume and speed are pushed into it; this runs for every source that gets
            // prepared.
            mediaPlayer = player;
            player.setVolume(volume, volume);
            applySpeed();
        });
        // The bar starts visible, so the first tap on the picture hides it.
        videoView.setOnClickListener(v -> toggleControls());
        controls = new LinearLayout(context);
        controls.addView(control(R.id.tv_Player_More, "更多", v -> {
            if (showMoreClickListener != null) {
                showMoreClickListener.showMore();
            }
        }));
        // This control always passes isReverse false, so it never picks reverse landscape.
        controls.addView(control(R.id.tv_Player_Full, "全屏", v ->
                changeScreenMode(screenMode == ScreenMode.Full ? ScreenMode.Small : ScreenMode.Full, false)));
        addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Builds one white text control; the fixed id lets findViewById reach it, and the padding is
     * in raw pixels.
     */
    private TextView control(int id, String text, OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 12, 24, 12);
        view.setOnClickListener(listener);
        return view;
    }

    private void toggleControls() {
        // INVISIBLE counts as hidden too, so such a tap makes the bar VISIBLE.
        boolean show = controls.getVisibility() != View.VISIBLE;
        controls.setVisibility(show ? View.VISIBLE : View.GONE);
        if (controlViewHideCallBack != null) {
            if (show) {
                controlViewHideCallBack.onShow();
            } else {
                controlViewHideCallBack.onHide();
            }
        }
    }

    public void setLocalSource(UrlSource source) {
        videoView.setVideoPath(source.getUri());
    }

    /** Shows the picture over the video, for when there is nothing to play. */
    public void setCoverUri(String uri) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageLoader.with(cover).load(uri).into(cover);
    }

    public void start() {
        started = true;
        // Before preparation VideoView only records that it should play, and playback begins once
        // it is prepared.
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    /** Plays again what was playing before the screen went to the background. */
    public void resume() {
        if (started) {
            videoView.start();
        }
    }

    public void stop() {
        // Only pauses, keeping the position and the started flag, so a later resume plays on from
        // the same point.
        videoView.pause();
    }

    public void destroy() {
        started = false;
        // stopPlayback releases the MediaPlayer; dropping the reference keeps applySpeed and
        // setCurrentVolume from reaching it afterwards.
        videoView.stopPlayback();
        mediaPlayer = null;
    }

    /** Jumps to the position in milliseconds. */
    public void seekTo(long position) {
        // Negative positions become 0; the int cast limits reachable positions to about 24.8 days.
        videoView.seekTo((int) Math.max(0, position));
    }

    /** Where playback is, in milliseconds. */
    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public PlaybackSpeed getCurrentSpeed() {
        return speed;
    }

    public void setPlaySpeed(PlaybackSpeed speed) {
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (mediaPlayer != null) {
            try {
                // setPlaybackParams needs API 23; the rate is a multiplier, e.g. 1.5 plays one and
                // a half times as fast.
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed.rate));
            } catch (IllegalStateException | IllegalArgumentException e) {
                // The player is not in a state that takes a speed; the kept speed applies on the next prepare.
            }
        }
    }

    /** The volume, 0 to 1. */
    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        // Both channels get the same value, and the field is also what the prepared callback
        // applies to a new player.
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** The brightness, 0 to 255. */
    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public ScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Full turns the screen to landscape (reverse landscape when isReverse) and hides the status bar;
     * Small turns it back to portrait.
     */
    public void changeScreenMode(ScreenMode mode, boolean isReverse) {
        // The mode is stored before the activity check, so in a non-activity context the view
        // still changes mode and notifies, only without rotating.
        screenMode = mode;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (mode == ScreenMode.Full) {
                activity.setRequestedOrientation(isReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (screenModeListener != null) {
            // isPortrait comes from the mode, not from the device's actual orientation.
            screenModeListener.onScreenModeChanged(mode == ScreenMode.Small, mode);
        }
    }

    public void setOrientationChangeListener(ScreenModeListener listener) {
        screenModeListener = listener;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        showMoreClickListener = listener;
    }

    public void setOnControlViewHideCallBack(OnControlViewHideCallBack callBack) {
        controlViewHideCallBack = callBack;
    }
}
