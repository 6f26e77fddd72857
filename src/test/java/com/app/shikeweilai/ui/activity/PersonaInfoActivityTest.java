/*
 * Covers the profile screen's avatar upload and gender choice against the test server's users
 * table. Tapping the avatar starts a picker for a result, and the test answers with a temporary
 * four-byte file. It waits for user 1's avatar address to hold an upload key, then checks the
 * stored upload size and the bytes served back. Tapping gender opens a dialog whose radio choice
 * and confirm save gender 1 and close it.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class PersonaInfoActivityTest extends ServerTest {
    private JsonObject user() {
        // Looks user 1 up again on each call, so a wait sees the saved value.
        return server.store().find("users", 1);
    }

    @Test
    public void uploadsAPickedAvatarAndSavesTheGender() throws Exception {
        signIn();
        PersonaInfoActivity page = Robolectric.buildActivity(PersonaInfoActivity.class).setup().get();
        waitFor(() -> page.tvName.getText().length() > 0);
        assertEquals("张伟", page.tvName.getText().toString());

        page.tvHead.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker intent is kept so the result can be delivered to the request that started it.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> user().get("avatar").getAsString().contains("key=u1/"));
        // The part after key= is the upload key, used to find the stored upload record; its size
        // must equal the file's 4 bytes.
        String key = user().get("avatar").getAsString().replaceFirst(".*key=", "");
        assertEquals(4, server.store().findBy("uploads", "key", key).get("size").getAsInt());
        // The avatar's address serves the uploaded picture.
        try (java.io.InputStream in = new java.net.URL(user().get("avatar").getAsString()).openStream()) {
            org.junit.Assert.assertArrayEquals(new byte[]{1, 2, 3, 4}, in.readAllBytes());
        }

        page.tvSex.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(R.id.rg_Sex);
        group.check(R.id.rb_Man);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Confirm).performClick();
        waitFor(() -> page.tvSex.getText().toString().equals("男"));
        // Choosing the male option saves gender 1, and confirming closes the dialog.
        assertEquals("1", user().get("gender").getAsString());
        assertTrue(!page.dialog.isShowing());
    }
}
