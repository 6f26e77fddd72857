package com.app.shikeweilai.video;

import android.content.Context;

/** Screen measures the player sizes itself by. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
