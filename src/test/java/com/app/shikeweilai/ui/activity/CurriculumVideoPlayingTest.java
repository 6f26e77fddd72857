/*
 * Opens CurriculumVideoPlaying through Robolectric with a classroom id and a QuickPlay flag, and
 * observes playback through the shadow of the VideoView that is the player view's first child.
 * Each test first seeds server or AppConfig state, then opens the page through open, which keeps
 * the controller in a field, and waits for the asynchronous loads. closePage tears the page down
 * after every test and clears OkDownload's tasks. The tests cover purchase gating of lessons and
 * downloads, quick-play resume, the player's speed, volume and screen modes, the Wi-Fi-only rule,
 * the hand-off for bought courses, and a missing downloaded file.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.fragment.CourseCatalogueFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.video.PlaybackSpeed;
import com.app.shikeweilai.video.ScreenMode;
import com.app.wkzx.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

public class CurriculumVideoPlayingTest extends ServerTest {
    /**
     * Set by open, then used by closePage and by tests that pause the page themselves.
     */
    private ActivityController<CurriculumVideoPlaying> controller;

    /** The course page's tabs are shared instances until their page is destroyed. */
    @After
    public void closePage() {
        controller.pause().stop().destroy();
        // Passing true also deletes the tasks' files, so download records made by one test do not
        // reach the next.
        OkDownload.getInstance().removeAll(true);
    }

    private ActivityController<CurriculumVideoPlaying> open(String classroomId, boolean quickPlay) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumVideoPlaying.class);
        intent.putExtra("classroom_id", classroomId);
        intent.putExtra("QuickPlay", quickPlay);
        // setup() drives the activity through create, start and resume, which starts the course
        // load.
        controller = Robolectric.buildActivity(CurriculumVideoPlaying.class, intent).setup();
        return controller;
    }

    private static ShadowVideoView video(CurriculumVideoPlaying activity) {
        return shadowOf((VideoView) activity.playerView.getChildAt(0));
    }

    @Test
    public void showsTheCourseAndPlaysItsFirstLessonThenGatesLessonsByPurchase() {
        signIn();
        CurriculumVideoPlaying activity = open("1", false).get();
        // Loading the course and starting its first lesson are both asynchronous; the START state
        // shows that both have finished.
        waitFor(() -> video(activity).getCurrentVideoState() == ShadowVideoView.START);
        assertEquals("一建全科精讲班", activity.tvTitle.getText().toString());
        assertEquals("￥1980元", activity.tvPrice.getText().toString());
        assertEquals(3, activity.llTag.getChildCount());
        // The first lesson is streamed from the server's video file endpoint, keyed by item id
        // 1001.
        assertTrue(video(activity).getVideoPath().endsWith("api/video/file?item_id=1001"));
        assertEquals(ShadowVideoView.START, video(activity).getCurrentVideoState());

        // not bought: a lesson that is no trial is refused, the trial lesson of the other course plays
        CourseCatalogueFragment.getInstance().onChildClick(1002, 111, 0);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        CourseCatalogueFragment.getInstance().onChildClick(1004, 121, 1);
        waitFor(() -> video(activity).getVideoPath().endsWith("item_id=1004"));
        assertTrue(video(activity).getVideoPath().endsWith("item_id=1004"));

        // downloads are refused while the course is not bought
        activity.tvDownload.performClick();
        // The toast from the click may be posted to the main looper, and idling it makes the toast
        // appear before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先购买课程套餐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickPlayOfANotBoughtCourseAsksForTheLastLessonAndTheServerRefusesIt() {
        signIn();
        // A watch record for user 1 in classroom 1, pointing at lesson 1003 at 125.5 seconds,
        // which is what quick play asks for.
        JsonObject record = new JsonObject();
        record.addProperty("user_id", 1);
        record.addProperty("classroom_id", "1");
        record.addProperty("course_id", "11");
        record.addProperty("chapter_id", "112");
        record.addProperty("item_id", "1003");
        record.addProperty("time", "125.5");
        record.addProperty("seq", 1);
        server.store().add("watch_records", record);
        // classroom 1 is not bought, but the record's lesson is asked for and refused by the server
        CurriculumVideoPlaying activity = open("1", true).get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        // The refused lesson never gets a path, so nothing is streamed.
        assertNull(video(activity).getVideoPath());
    }

    @Test
    public void aFreeCourseResumesAtTheSavedSecondMinusOneAndPausingStoresTheSecond() {
        signIn();
        JsonObject record = new JsonObject();
        record.addProperty("user_id", 1);
        record.addProperty("classroom_id", "3");
        record.addProperty("course_id", "31");
        record.addProperty("chapter_id", "311");
        record.addProperty("item_id", "3001");
        record.addProperty("time", "125.5");
        record.addProperty("seq", 1);
        server.store().add("watch_records", record);
        open("3", true);
        CurriculumVideoPlaying activity = controller.get();
        waitFor(() -> video(activity).getCurrentVideoState() == ShadowVideoView.START);
        // The saved 125.5 s is resumed one second earlier: 124.5 s, or 124500 ms.
        assertEquals(124500, activity.playerView.getCurrentPosition());

        activity.playerView.seekTo(200_000);
        // Pausing saves the position in whole seconds, so 200000 ms becomes "200" in the stored
        // record, which the test reads through its own record object.
        controller.pause();
        waitFor(() -> "200".equals(record.get("time").getAsString()));
        assertEquals("200", record.get("time").getAsString());
    }

    @Test
    public void theMoreDialogSetsSpeedAndVolumeAndFullScreenGoesBackToSmall() {
        signIn();
        CurriculumVideoPlaying activity = open("3", false).get();
        waitFor(() -> video(activity).getVideoPath() != null);
        activity.playerView.findViewById(R.id.tv_Player_More).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RadioButton) dialog.findViewById(R.id.rb_speed_twice)).performClick();
        assertEquals(PlaybackSpeed.Twice, activity.playerView.getCurrentSpeed());
        ((SeekBar) dialog.findViewById(R.id.sb_voice)).setProgress(35);
        // Seek bar progress 35 sets the volume to 0.35, a hundredth per step.
        assertEquals(0.35f, activity.playerView.getCurrentVolume(), 0.001f);

        activity.playerView.findViewById(R.id.tv_Player_Full).performClick();
        assertEquals(ScreenMode.Full, activity.playerView.getScreenMode());
        // Back in full screen only returns the player to small mode and leaves the activity open.
        activity.onBackPressed();
        assertEquals(ScreenMode.Small, activity.playerView.getScreenMode());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onMobileDataWithWifiOnlyTheLessonIsNotStreamed() {
        signIn();
        // Wi-Fi-only play is switched on while networkType 0 puts the device off Wi-Fi, so the
        // page refuses to stream.
        AppConfig.putString("WIFIPlay", "1");
        AppConfig.networkType = 0;
        try {
            CurriculumVideoPlaying activity = open("3", false).get();
            waitFor(() -> "请在设置中允许流量播放".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("请在设置中允许流量播放", ShadowToast.getTextOfLatestToast());
            assertNull(video(activity).getVideoPath());
        } finally {
            AppConfig.networkType = 1;
            AppConfig.putString("WIFIPlay", "0");
        }
    }

    @Test
    public void aBoughtCourseOpensThePlayerOfBoughtCourses() {
        signIn();
        // With classroom 1 bought for the signed-in account, the page hands over to
        // MyVideoPlayActivity and finishes itself.
        server.markBought("13800000001", "1");
        CurriculumVideoPlaying activity = open("1", false).get();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("classroom_id"));
    }

    @Test
    public void aDownloadWhoseFileIsGoneIsStreamedInsteadOfAnEmptyFile() {
        signIn();
        // The file is never written, so the download record below points at nothing.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "3_3001.mp4");
        Progress progress = new Progress();
        progress.tag = "3_3001";
        progress.filePath = file.getAbsolutePath();
        // Marked finished, so the page treats the lesson as downloaded and looks for the local
        // file.
        progress.status = Progress.FINISH;
        progress.extra1 = new Gson().fromJson("{\"id\":\"3001\",\"classroom_id\":\"3\",\"name\":\"1.1 导学\"}",
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
        // Writes the record into OkGo's download database under the tag 3_3001, which joins the
        // classroom and lesson ids of extra1.
        DownloadManager.getInstance().replace(progress);
        CurriculumVideoPlaying activity = open("3", false).get();
        waitFor(() -> video(activity).getVideoPath() != null);
        assertTrue(video(activity).getVideoPath().endsWith("api/video/file?item_id=3001"));
        // The missing file is not replaced by an empty one; the lesson falls back to the stream
        // instead.
        assertFalse(file.exists());
    }
}
