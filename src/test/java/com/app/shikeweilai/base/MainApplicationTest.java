/*
 * Checks under Robolectric that the manifest boots MainApplication and that start-up sets
 * AppConfig.appStarted. It also checks that AppConfig string preferences read back what was
 * written, and that saveToken stores the token under the "token" key.
 */
package com.app.shikeweilai.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.shikeweilai.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void bootsFromTheManifestAndKeepsPreferences() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(AppConfig.appStarted);
        // An unset key reads back as the empty string, not null, before the first put.
        assertEquals("", AppConfig.getString("WIFIPlay"));
        AppConfig.putString("WIFIPlay", "1");
        assertEquals("1", AppConfig.getString("WIFIPlay"));
        AppConfig.saveToken("abc");
        assertEquals("abc", AppConfig.getString("token"));
    }
}
