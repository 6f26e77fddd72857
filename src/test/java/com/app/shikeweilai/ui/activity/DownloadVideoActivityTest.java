/*
 * Drives the lesson download path end to end. A one-lesson course parsed from JSON is handed to
 * DownloadVideoActivity, and its row is tapped so that OkDownload fetches the video. The test
 * waits for the row to report completion, then checks the saved file's length and opens the
 * offline player with the server stopped. The second test writes a finished Progress record
 * straight into DownloadManager and checks that the course page plays that file. Both tests share
 * OkDownload's global task list, so it is emptied after each one.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.google.gson.Gson;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

public class DownloadVideoActivityTest extends ServerTest {
    @After
    public void forgetDownloads() {
        // removeAll(true) also deletes the downloaded files, so a finished record from one test
        // can never be index 0 of getFinished() in the next.
        OkDownload.getInstance().removeAll(true);
        // Idling the main looper lets callbacks posted by the removal run now rather than during
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsALessonShowsItsStatusAndPlaysItOffline() {
        signIn();
        CourseDetailsBean.DataBean.CourseBean course = new Gson().fromJson("{\"id\":\"31\",\"name\":\"建设工程法规\",\"chapter\":[{\"id\":\"311\","
                + "\"name\":\"第一章\",\"list\":[{\"id\":\"3001\",\"classroom_id\":\"3\",\"name\":\"1.1 导学\",\"duration\":\"200\"}]}]}",
                CourseDetailsBean.DataBean.CourseBean.class);
        ArrayList<CourseDetailsBean.DataBean.CourseBean> courses = new ArrayList<>();
        courses.add(course);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadVideoActivity.class);
        intent.putExtra("chapter", courses);
        intent.putExtra("classroom_id", 3);
        // The intent carries the course list under "chat" keys the activity reads: "chapter" holds
        // the course and "classroom_id" is the int 3.
        DownloadVideoActivity activity = Robolectric.buildActivity(DownloadVideoActivity.class, intent).setup().get();
        // Robolectric does no real layout pass, so the RecyclerView is measured and laid out by
        // hand at 1080x2000; without it getChildAt(0) would be null.
        activity.rvDownload.measure(0, 0);
        activity.rvDownload.layout(0, 0, 1080, 2000);
        TextView status = activity.rvDownload.getChildAt(0).findViewById(R.id.tv_Video_Type);
        assertEquals("下载", status.getText().toString());

        // The status icon starts the download, and the row text only reaches "下载完成" when the task
        // ends, which is why the test waits before asserting.
        activity.rvDownload.getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        waitFor(() -> "下载完成".equals(((TextView) activity.rvDownload.getChildAt(0).findViewById(R.id.tv_Video_Type)).getText().toString()));
        TextView row = activity.rvDownload.getChildAt(0).findViewById(R.id.tv_Video_Type);
        assertEquals("下载完成", row.getText().toString());
        assertEquals("100.00%", ((TextView) activity.rvDownload.getChildAt(0).findViewById(R.id.tv_Progress)).getText().toString());
        // Only completed tasks are listed, and the @After cleanup guarantees this lesson is the
        // first one; 16384 bytes is the full length the file must reach.
        Progress done = DownloadManager.getInstance().getFinished().get(0);
        assertEquals(16384, new File(done.filePath).length());

        Intent offline = new Intent(RuntimeEnvironment.getApplication(), MyVideoPlayActivity.class);
        offline.putExtra("classroom_id", "3");
        offline.putExtra("tag", "离线视频");
        offline.putExtra("localVideoBean", course.getChapter().get(0).getList().get(0));
        // The server is stopped before the player opens, so matching the VideoView path to
        // done.filePath shows playback comes from the local copy.
        server.stop();
        MyVideoPlayActivity player = Robolectric.buildActivity(MyVideoPlayActivity.class, offline).setup().get();
        assertEquals(done.filePath, shadowOf((VideoView) player.playerView.getChildAt(0)).getVideoPath());
    }

    @Test
    public void theCoursePagePrefersTheDownloadedCopy() throws java.io.IOException {
        signIn();
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson = new Gson().fromJson(
                "{\"id\":\"3001\",\"classroom_id\":\"3\",\"name\":\"1.1 导学\"}", CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
        // The name and tag "3_3001" join classroom id 3 and lesson id 3001 from the lesson JSON;
        // the file holds 16384 zero bytes.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "3_3001.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[16384]);
        Progress progress = new Progress();
        progress.tag = "3_3001";
        progress.filePath = file.getAbsolutePath();
        progress.status = Progress.FINISH;
        progress.extra1 = lesson;
        // replace() stores a FINISH record with the lesson in extra1 without any download running,
        // which is all the course page needs to find it.
        DownloadManager.getInstance().replace(progress);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumVideoPlaying.class);
        intent.putExtra("classroom_id", "3");
        org.robolectric.android.controller.ActivityController<CurriculumVideoPlaying> controller =
                Robolectric.buildActivity(CurriculumVideoPlaying.class, intent).setup();
        CurriculumVideoPlaying activity = controller.get();
        VideoView video = (VideoView) activity.playerView.getChildAt(0);
        waitFor(() -> shadowOf(video).getVideoPath() != null);
        assertEquals(file.getAbsolutePath(), shadowOf(video).getVideoPath());
        assertTrue(file.exists());
        // file.exists() has already shown that opening the page left the file in place; the
        // controller is torn down so the player is released before cleanup deletes the file.
        controller.pause().stop().destroy();
    }
}
