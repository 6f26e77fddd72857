/*
 * Covers the question error-report screen for question 1002 of exam 101. open() starts it and
 * waits for the four reason entries the server supplies. The first test ticks one reason, types
 * text, and feeds two pictures through the picker's success callback, then submits and reads back
 * the stored question_feedback record. The second shows that without a ticked reason the screen
 * only shows a toast and stores nothing.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class ErrorCorrectionActivityTest extends ServerTest {

    /**
     * The reasons arrive after setup, so the helper waits until llExamType holds all four before
     * anything is clicked.
     */
    ErrorCorrectionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorCorrectionActivity.class)
                .putExtra("exam_id", "101").putExtra("question_id", "1002");
        ErrorCorrectionActivity a = Robolectric.buildActivity(ErrorCorrectionActivity.class, intent).setup().get();
        waitFor(() -> a.llExamType.getChildCount() == 4);
        return a;
    }

    @Test
    public void reportsAnErrorWithReasonsTextAndTwoUploadedPictures() throws Exception {
        signIn();
        ErrorCorrectionActivity a = open();
        ((ViewGroup) a.llExamType).getChildAt(1).performClick();             // 答案有误
        a.etOpinion.setText("答案应为ABC以外");
        // Each picture is a new temp file with a different last byte, so the two uploads differ;
        // the next pick starts only after imageUrls reaches i + 1, which keeps the upload order
        // fixed.
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("pick_", ".jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3, (byte) i});
            a.takeSuccess(new TResult(List.of(new TImage(picture.getPath()))));
            int uploaded = i + 1;
            // uploaded is a separate final copy of i + 1 because the lambda cannot capture the
            // changing loop variable.
            waitFor(() -> a.imageUrls.size() == uploaded);
        }
        assertEquals(2, server.store().all("uploads").size());
        assertTrue(a.imageUrls.get(0).endsWith(".jpg") && !a.imageUrls.get(0).equals(a.imageUrls.get(1)));

        // The idle runs the work the click posts; finishing marks that the report was accepted.
        a.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(a::isFinishing);
        JsonObject report = server.store().all("question_feedback").get(0).getAsJsonObject();
        assertEquals("答案有误", report.getAsJsonArray("feedback_type").get(0).getAsString());
        assertEquals("答案应为ABC以外", report.get("feedback_content").getAsString());
        assertEquals(1002, report.get("question_id").getAsInt());
        // Image URLs are sent as objects with an img field, in upload order, so index 1 is the
        // second picture.
        assertEquals(a.imageUrls.get(1), report.getAsJsonArray("feedback_img_url").get(1).getAsJsonObject().get("img").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noReasonTickedSendsNothing() {
        signIn();
        ErrorCorrectionActivity a = open();
        a.etOpinion.setText("有问题");
        a.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen refuses the submit even though text was entered, because no reason was
        // ticked.
        assertEquals("请选择反馈原因", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().all("question_feedback").isEmpty());
    }
}
