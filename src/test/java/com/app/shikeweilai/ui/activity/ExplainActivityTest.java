/*
 * Opens ExplainActivity under the plain Robolectric runner, without the server base class, checks
 * that the back image is bound, and checks that tapping it finishes the screen once the main
 * looper is idled.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExplainActivityTest {
    @Test
    public void inflatesBindsAndClosesOnBack() {
        ExplainActivity activity = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        assertNotNull(activity.imgBack);
        activity.imgBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
