package com.app.shikeweilai.video;

/** What the more-dialog starts from: the player's speed and volume. */
public class PlayerSettings {
    private PlaybackSpeed speed = PlaybackSpeed.One;
    private int volume;

    public PlaybackSpeed getSpeed() {
        return speed;
    }

    public void setSpeed(PlaybackSpeed speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
