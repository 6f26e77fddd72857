/*
 * Holds the chosen playback speed, starting at One, which ShowMoreView reads once when it is built
 * to check the matching speed button.
 */
package com.app.shikeweilai.video;

/** What the more-dialog starts from: the player's speed (its volume bar is set through ShowMoreView). */
public class PlayerSettings {
    private PlaybackSpeed speed = PlaybackSpeed.One;

    public PlaybackSpeed getSpeed() {
        return speed;
    }

    public void setSpeed(PlaybackSpeed speed) {
        this.speed = speed;
    }

    public void setVolume(int volume) {
    }
}
