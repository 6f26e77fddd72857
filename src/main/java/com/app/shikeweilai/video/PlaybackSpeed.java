/*
 * A fixed set of playback speeds, each carrying the float rate handed to the player.
 */
package com.app.shikeweilai.video;

/** The speeds the more-dialog offers, with the rate the player is given. */
public enum PlaybackSpeed {
    One(1.0f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

    public final float rate;

    PlaybackSpeed(float rate) {
        this.rate = rate;
    }
}
