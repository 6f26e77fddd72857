/*
 * Runs one app start under Robolectric with native graphics on a fixed 360 by 640 dp screen.
 * Preferences are seeded from start.as, LaunchActivity is built, and then each activity the app
 * starts next is built in turn until none is started; the last one is drawn to a PNG. The server
 * is stopped in finally even when a screen fails to build.
 */
package com.app.shikeweilai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.server.StubServer;
import com.app.shikeweilai.ui.activity.LaunchActivity;
import com.app.shikeweilai.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start (README): boots MainApplication and LaunchActivity against the stand-in server
 * (started here on a free port), follows the screens the app opens by itself, prints
 * the class of the screen reached and saves its picture as target/screens/NAME.png. What the app
 * has kept from earlier starts comes from -Dstart.as: "first" (nothing, the default), "guest"
 * (the guide seen) or a user's phone (the guide seen and that user's token saved).
 * Not a test (its name ends in no "Test"): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws IOException {
        StubServer server = StubServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        String as = System.getProperty("start.as", "first");
        if (!as.equals("first")) {
            // Every value other than first marks the guide as finished, phone values included.
            AppConfig.putString("guideFinished", "1");
        }
        // Only a 1 followed by ten digits is taken as a phone, so guest saves no token.
        if (as.matches("1\\d{10}")) {
            AppConfig.saveToken(server.loginAs(as));
        }
        try {
            Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            Intent next;
            // Starts made through the application are read first; the current screen's queue is
            // asked only when that one is empty, and the loop stops when both are empty.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    || (next = shadowOf(screen).getNextStartedActivity()) != null) {
                screen = Robolectric.buildActivity(classOf(next), next).setup().get();
                // A condition that never holds makes waitFor idle the looper for its full 10 s,
                // which gives the new screen's requests time to answer.
                ServerTest.waitFor(() -> false);
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            View decor = screen.getWindow().getDecorView();
            // The decor's size comes from the fixed qualifiers; createBitmap would throw on a zero
            // width or height.
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // Cross-fading pictures start at their first drawing: draw, let them finish, draw again.
            decor.draw(new Canvas(picture));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            decor.draw(new Canvas(picture));
            File file = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Assumes an explicit intent: getComponent returns null for an implicit one, which
            // would throw here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
