/*
 * Converts the current screen brightness to the 0 to 255 scale, so the brightness bar can start
 * where the screen is now.
 */
package com.app.shikeweilai.video;

import android.app.Activity;
import android.provider.Settings;

/** Screen brightness on the 0 to 255 scale the brightness bar uses. */
public final class BrightnessUtils {
    private BrightnessUtils() {
    }

    /** The window's own brightness when it has one, else the system setting (128 when unknown). */
    public static int getScreenBrightness(Activity activity) {
        float window = activity.getWindow().getAttributes().screenBrightness;
        if (window >= 0) {
            // The window keeps brightness from 0 to 1, so 0.5 gives 127 once the cast truncates
            // 127.5.
            return (int) (window * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
