/*
 * Covers the help centre and the feedback form. The first test waits for four issue shortcuts and
 * two question tabs from the server, opens a question from the first tab, and follows the consult
 * and feedback entries. The second checks that an empty submission is refused, then picks a
 * picture through a result intent, which is uploaded and keyed. It finally submits text and checks
 * that the stored feedback points at that upload.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.fragment.QuestionFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class HelpFeedbackActivityTest extends ServerTest {
    @Test
    public void showsCommonQuestionsAndTheQuestionsOfEachType() {
        signIn();
        HelpFeedbackActivity page = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        // The menu and the tabs load separately, so the wait needs both before either is read.
        waitFor(() -> page.issueMenuAdapter.getData().size() == 4 && page.tablayout.getTabCount() == 2);
        assertEquals("忘记\n密码", Rows.text(page.rvIssueMenu, 0, R.id.tv_Issue));
        assertEquals("课程学习", page.tablayout.getTitleView(1).getText().toString());
        // The first tab's page has its own list that loads on its own, hence the second wait.
        RecyclerView firstTab = page.vpHelp.getChildAt(0).findViewById(R.id.rv_Question);
        waitFor(() -> firstTab.getAdapter().getItemCount() >= 2);
        assertEquals("更换手机号", Rows.text(firstTab, 1, R.id.tv_Title));

        // Tapping a question starts an activity carrying its title and content as extras.
        Rows.at(firstTab, 1).performClick();
        Intent answer = shadowOf(page).getNextStartedActivity();
        assertEquals("更换手机号", answer.getStringExtra("title"));
        assertEquals("请联系客服更换绑定手机号。", answer.getStringExtra("content"));

        page.llConsult.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppConfig.serviceUrl, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        page.llFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OpinionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsATextAndSendsItWithItsPictures() throws Exception {
        signIn();
        OpinionActivity page = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        page.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // Tapping add starts a picker for a result; the test answers that same intent with
        // RESULT_OK and a file Uri, as a picker would.
        page.tvAddPic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), new byte[]{9, 8, 7});
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> page.imageKeys.size() == 1);
        // With one picture added llPic has two children.
        assertEquals(2, page.llPic.getChildCount());

        page.etOpinion.setText("视频偶尔卡顿");
        page.tvSubmit.performClick();
        waitFor(page::isFinishing);
        // The feedback is stored as record 1, and its images array holds the upload keys rather
        // than the file paths.
        JsonObject sent = server.store().find("feedbacks", 1);
        assertEquals("视频偶尔卡顿", sent.get("content").getAsString());
        assertEquals(page.imageKeys.get(0), sent.getAsJsonArray("images").get(0).getAsString());
        assertTrue(server.store().findBy("uploads", "key", page.imageKeys.get(0)) != null);
    }
}
