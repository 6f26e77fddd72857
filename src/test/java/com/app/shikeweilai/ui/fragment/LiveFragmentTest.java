/*
 * Hosts either LiveFragment or TeacherIntroduceLiveFragment in a bare FragmentActivity through
 * host, which stores the controller so close can destroy it after each test. The first test seeds
 * extra live classrooms and covers paging to the end, a pull refresh that pages again, and the row
 * and header taps. The second test checks teacher 2's two live classes and the course its second
 * row opens. assertOpensCourse and listEnded are shared checks on a row's study button and on the
 * footer.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.wkzx.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The course tab's live sub-tab and a teacher's live classes, each hosted in a plain activity. */
public class LiveFragmentTest extends ServerTest {
    private ActivityController<FragmentActivity> controller;

    /** Closing the host lets the next test build a new live sub-tab. */
    @After
    public void close() {
        controller.destroy();
    }

    private FragmentActivity host(Fragment fragment) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // commitNow creates the fragment's view before host returns, so the test can wait on its
        // adapter at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private void assertOpensCourse(FragmentActivity activity, android.view.View row, String classroomId) {
        // The study button, and not the whole row, starts LiveActivity with the row's classroom
        // id.
        row.findViewById(R.id.tv_Study).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(classroomId, next.getStringExtra("classroom_id"));
    }

    @Test
    public void pagesRefreshesAndOpensTheLiveCourseAndTheLists() {
        for (int i = 0; i < 10; i++) {
            server.store().add("live_classrooms", Rows.classroom("项目管理直播" + i, 112, 0));
        }
        LiveFragment live = LiveFragment.newInstance("11");
        FragmentActivity activity = host(live);
        // The first page holds 10 rows.
        waitFor(() -> live.adapter.getData().size() == 10);
        // Laying the list out to its last row binds the load-more footer, which asks for the next page
        // (one row) and then for the empty one after it, whose answer ends the list; a refresh before
        // that answer would see it end the new list too.
        waitFor(() -> Rows.at(live.rvLive, 9) != null && live.adapter.getData().size() == 11 && listEnded(live));
        // Row 0 is the seeded classroom 502, ahead of the added ones.
        assertEquals("502", live.adapter.getData().get(0).getId());

        for (int i = 0; i < 5; i++) {
            server.store().add("live_classrooms", Rows.classroom("施工管理直播" + i, 112, 0));
        }
        // Calling the refresh handler directly does what a pull does: the list reloads from page
        // one.
        new LiveRefreshHandler(live).onRefreshBegin(live.pullDownRefreshLayout);
        // Laying the list out again binds the footer, so paging runs to the end once more: the
        // earlier 11 rows plus the 5 just added make 16.
        waitFor(() -> Rows.at(live.rvLive, 9) != null && live.adapter.getData().size() == 16);
        assertEquals(16, live.adapter.getData().size());

        // The expected id is taken from the adapter's first item, so the check does not depend on
        // how the refresh ordered the rows.
        assertOpensCourse(activity, Rows.at(live.rvLive, 0), live.adapter.getData().get(0).getId());
        activity.findViewById(R.id.rl_Free_Live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), list.getComponent().getClassName());
        // The default of -1 makes a missing extra fail.
        assertEquals(1, list.getIntExtra("is_free", -1));
        assertEquals("11", list.getStringExtra("subject_id"));
    }

    /** The footer after the last row says the list has ended. */
    private static boolean listEnded(LiveFragment live) {
        // The footer sits one position past the last data row, at the index equal to the data
        // size.
        View footer = Rows.at(live.rvLive, live.adapter.getData().size());
        return footer != null && footer.findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aTeachersLiveClassesOpenTheLiveCourse() {
        TeacherIntroduceLiveFragment teacher = TeacherIntroduceLiveFragment.newInstance("2");
        FragmentActivity activity = host(teacher);
        waitFor(() -> teacher.adapter.getData().size() == 2);
        assertEquals("501", teacher.adapter.getData().get(0).getId());
        assertEquals("502", teacher.adapter.getData().get(1).getId());
        // Row 1 is teacher 2's second live class, so its study button opens classroom 502.
        assertOpensCourse(activity, Rows.at(teacher.rvTeacherIntroduceList, 1), "502");
    }
}
