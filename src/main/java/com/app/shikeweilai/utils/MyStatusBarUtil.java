/*
 * Sets the activity window's status bar colour after scaling the colour's alpha channel.
 */
package com.app.shikeweilai.utils;

import android.app.Activity;
import android.graphics.Color;

/**
 * Colours the status bar; alpha 0..1 scales the colour's own alpha.
 */
public class MyStatusBarUtil {
    public static void setColor(Activity activity, int color, float alpha) {
        // e.g. an opaque colour (alpha 255) with alpha 0.5 gives Math.round(127.5) = 128.
        int a = Math.round(Color.alpha(color) * alpha);
        activity.getWindow().setStatusBarColor(Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
