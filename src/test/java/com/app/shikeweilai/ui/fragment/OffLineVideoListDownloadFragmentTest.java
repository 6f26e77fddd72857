/*
 * Drives the offline-video screens through Robolectric in two scenarios. In the first, a lesson is
 * downloaded from DownloadVideoActivity. It then shows in OffLineVideoActivity's downloaded tab,
 * plays through MyVideoPlayActivity, and is deleted together with its file. In the second, a
 * paused Progress record is written straight into DownloadManager. It shows under the downloading
 * tab and is deleted once storage permissions are granted. Both tests go through the OkDownload
 * and DownloadManager singletons, whose records outlive a single test. The helpers lay a list out
 * so its rows exist, click and then drain the main looper, and pick a tab fragment by its exact
 * class.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.activity.DownloadVideoActivity;
import com.app.shikeweilai.ui.activity.MyVideoPlayActivity;
import com.app.shikeweilai.ui.activity.OffLineVideoActivity;
import com.app.wkzx.R;
import com.google.gson.Gson;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

public class OffLineVideoListDownloadFragmentTest extends ServerTest {
    /**
     * Runs both before and after every test, so neither test sees a record or file left by the
     * other or by an earlier run.
     */
    @Before
    @After
    public void forgetDownloads() {
        OkDownload.getInstance().removeAll(true);
        // removeAll only reaches tasks OkDownload holds. A record written straight to the
        // database, as the second test does, is cleared here by its tag.
        for (com.lzy.okgo.model.Progress progress : DownloadManager.getInstance().getAll()) {
            DownloadManager.getInstance().delete(progress.tag);
        }
        // Drains work posted to the main thread by the removals before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring with 0, 0 (unspecified) and laying out at 1080 by 2000 gives the list bounds,
        // so it creates row views. Without this, getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares classes with ==, so a subclass of type does not match. When no fragment matches, it
     * fails with an AssertionError carrying the type's simple name.
     */
    private static <T extends Fragment> T tab(OffLineVideoActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void aDownloadedLessonShowsPlaysOfflineAndDeleteRemovesItAndItsFile() {
        signIn();
        ArrayList<CourseDetailsBean.DataBean.CourseBean> courses = new ArrayList<>();
        // Course 31 has one chapter, 311, holding one lesson, 3001, in classroom 3. That lesson
        // becomes row 0 of the download list.
        courses.add(new Gson().fromJson("{\"id\":\"31\",\"chapter\":[{\"id\":\"311\",\"list\":[{\"id\":\"3001\",\"classroom_id\":\"3\","
                + "\"name\":\"1.1 导学\",\"duration\":\"200\"}]}]}", CourseDetailsBean.DataBean.CourseBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadVideoActivity.class);
        intent.putExtra("chapter", courses);
        intent.putExtra("classroom_id", 3);
        DownloadVideoActivity download = Robolectric.buildActivity(DownloadVideoActivity.class, intent).setup().get();
        // Tapping row 0's status icon starts the download of lesson 3001. The next line waits
        // until exactly one finished record exists, whose filePath is then checked on disk.
        laidOut(download.findViewById(R.id.rv_Download)).getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        waitFor(() -> DownloadManager.getInstance().getFinished().size() == 1);
        File file = new File(DownloadManager.getInstance().getFinished().get(0).filePath);
        assertTrue(file.exists());

        click(download.getWindow().getDecorView(), R.id.tv_My_Download);
        // The tap on tv_My_Download only records an Intent on the shadow. The test builds
        // OffLineVideoActivity from that Intent itself.
        OffLineVideoActivity page = Robolectric.buildActivity(OffLineVideoActivity.class, shadowOf(download).getNextStartedActivity()).setup().get();
        OffLineVideoListDownloadFragment downloaded = tab(page, OffLineVideoListDownloadFragment.class);
        RecyclerView list = laidOut(downloaded.rvDownload);
        assertEquals("1.1 导学", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Title)).getText().toString());
        // On a downloaded row the status icon starts playback. The asserts expect
        // MyVideoPlayActivity tagged "离线视频".
        list.getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("离线视频", play.getStringExtra("tag"));

        // After tv_Edit the row tap is expected to select the row rather than play it. The delete
        // then has to remove the file, the DownloadManager record and the row.
        click(page.getWindow().getDecorView(), R.id.tv_Edit);
        laidOut(downloaded.rvDownload).getChildAt(0).performClick();
        click(downloaded.getView(), R.id.tv_Delete);
        assertFalse(file.exists());
        assertTrue(DownloadManager.getInstance().getAll().isEmpty());
        assertEquals(0, laidOut(downloaded.rvDownload).getChildCount());
    }

    @Test
    public void aPausedDownloadShowsUnderDownloadingAndIsDeletedOnceStorageIsAllowed() {
        Progress progress = new Progress();
        // The tag joins classroom_id 3 and id 3002 with an underscore, the same pair that extra1
        // carries.
        progress.tag = "3_3002";
        progress.status = Progress.PAUSE;
        // A fraction of 0.5 is expected to read "50.00%", a percentage with two decimals.
        progress.fraction = 0.5f;
        progress.extra1 = new Gson().fromJson("{\"id\":\"3002\",\"classroom_id\":\"3\",\"name\":\"1.2 精讲\"}",
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
        DownloadManager.getInstance().replace(progress);
        // Both permissions are granted before the screen opens, so the permission check the delete
        // goes through passes without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OffLineVideoActivity page = Robolectric.buildActivity(OffLineVideoActivity.class).setup().get();
        OffLineVideoListDownloadingFragment downloading = tab(page, OffLineVideoListDownloadingFragment.class);
        RecyclerView list = laidOut(downloading.rvDownload);
        assertEquals("暂停", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Video_Type)).getText().toString());
        assertEquals("50.00%", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Progress)).getText().toString());

        click(page.getWindow().getDecorView(), R.id.tv_Edit);
        // Selecting all marks every row, here the single paused one, so tv_Delete acts on it.
        click(downloading.getView(), R.id.tv_All_Select);
        click(downloading.getView(), R.id.tv_Delete);
        // The storage permission is checked off the main thread before the delete goes on.
        waitFor(() -> DownloadManager.getInstance().getAll().isEmpty());
        assertTrue(DownloadManager.getInstance().getAll().isEmpty());
        assertEquals(0, laidOut(downloading.rvDownload).getChildCount());
    }
}
