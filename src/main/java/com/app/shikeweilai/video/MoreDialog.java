/*
 * A plain Dialog whose window is pinned to the bottom edge of the screen; it sets no content view
 * of its own.
 */
package com.app.shikeweilai.video;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/** The player's more-dialog: a panel at the bottom of the screen that holds a ShowMoreView. */
public class MoreDialog extends Dialog {
    public MoreDialog(Context context) {
        super(context);
        Window window = getWindow();
        // getWindow can return null, and the gravity is then left as it is.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
