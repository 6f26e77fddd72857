/*
 * A two-value size state for the player; no behaviour is attached to it here.
 */
package com.app.shikeweilai.video;

/** The player's size: inside the page (Small) or filling the screen in landscape (Full). */
public enum ScreenMode {
    Small, Full
}
