// Stand-in for the ToastUtils library (not served by Maven Central): init keeps the Application and
// show() displays a short android.widget.Toast on the main thread, replacing the previous one.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Does nothing before init(Application) or for null text. */
    public static void show(CharSequence text) {
        // Before init this returns quietly, unlike the library, whose ToastUtils throws
        // IllegalStateException when it has not been initialized.
        if (application == null || text == null) return;
        Runnable show = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
