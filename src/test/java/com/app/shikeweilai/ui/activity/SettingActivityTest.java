/*
 * Tests the settings screen. open() may grant both storage permissions before the activity is
 * created. With the grant, the content shows and the mobile-data play setting is saved both
 * locally and on the server. A permanent denial hides the content, and the permission link then
 * opens the app's system settings. Logging out clears the token locally, invalidates it on the
 * server, and starts the signed-out choice screen.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.server.ApiException;
import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class SettingActivityTest extends ServerTest {
    /**
     * Permissions are granted on the shadow application before the activity is built, so the
     * screen sees them from its first permission check.
     */
    private SettingActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void afterThePermissionSavesPlayingOnMobileData() {
        signIn();
        SettingActivity page = open(true);
        waitFor(() -> page.contentView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.permissionView.getVisibility());
        // The grant saves the current value ("1": not on mobile data, by default).
        waitFor(() -> "1".equals(AppConfig.getString("WIFIPlay")));

        // Toggling the box flips WIFIPlay from "1" to "0". The server's settings row named
        // WIFIPlay must hold the same value.
        page.cbWifiPlay.performClick();
        waitFor(() -> "0".equals(AppConfig.getString("WIFIPlay")));
        assertEquals("0", server.store().findBy("settings", "name", "WIFIPlay").get("value").getAsString());
    }

    @Test
    public void aPermissionDeniedForGoodOpensTheAppSettings() {
        signIn();
        SettingActivity page = open(false);
        // Calls the denial action directly with one permission, as if the user had refused for
        // good. This sets alwaysDenied and hides the content view.
        new SettingPermissionDeniedAction(page).onAction(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertTrue(page.alwaysDenied);
        assertEquals(View.GONE, page.contentView.getVisibility());
        // Clears earlier started activities so that the next read returns only the intent started
        // by the permission link.
        shadowOf(page).clearNextStartedActivities();
        page.findViewById(com.app.wkzx.R.id.tv_Permission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    @Test
    public void logOutForgetsTheTokenAndOpensTheSignInChoice() {
        signIn();
        // The token is kept before logging out, because logout sets AppConfig.token to the empty
        // string.
        String token = AppConfig.token;
        SettingActivity page = open(true);
        // The grant saves the setting first; signed out before that, its answer would say the token expired.
        waitFor(() -> server.store().findBy("settings", "name", "WIFIPlay") != null);
        page.findViewById(com.app.wkzx.R.id.tv_Logout).performClick();
        waitFor(page::isFinishing);
        assertEquals("", AppConfig.token);
        assertTrue(AppConfig.isGuest);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.LoGoSignInActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logOut", false));
        // The AssertionError is not caught, because the catch only takes ApiException. Only a 401
        // from the server's token lookup passes.
        try {
            server.store().userForToken(token);
            throw new AssertionError("the server still knows the token");
        } catch (ApiException expected) {
            assertEquals(401, expected.code());
        }
    }
}
