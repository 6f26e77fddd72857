/*
 * The base for Robolectric tests that use the StubServer: @Before gives each test a new server and
 * reset login globals, and @After stops that server. Subclasses use signIn and waitFor.
 */
package com.app.shikeweilai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.server.StubServer;
import com.app.shikeweilai.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests that talk to the stand-in server: each test gets a fresh server on a free
 * port, the app pointed at it, and a signed-out, unexpired state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // ButterKnife ignores clicks until a runnable posted by the last click has run; a test
        // that ended before it ran would leave the next test's clicks ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the receiver passed is null.
        enabled.setBoolean(null, true);
        server = StubServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        // AppConfig keeps these in static fields, so without this reset one test's sign-in or
        // expiry would carry over into the next test.
        AppConfig.token = "";
        AppConfig.isGuest = false;
        AppConfig.tokenExpired = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs the seed user 13800000001 in, as a finished login would. */
    protected void signIn() {
        AppConfig.token = server.loginAs("13800000001");
    }

    /** Runs the main looper until the condition holds (answers arrive on it), for at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        // 500 rounds of about 20 ms give the 10 s ceiling; the condition is checked before each
        // round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle always runs, so work queued by the final answer is processed before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
