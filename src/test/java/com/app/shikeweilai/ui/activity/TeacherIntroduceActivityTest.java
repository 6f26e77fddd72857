/*
 * Tests the teacher introduction page against the test server. open builds the activity from an
 * intent carrying a teacher id and keeps its controller in the shared field, which close destroys
 * after every test, so each test must call open at least once. tab searches the activity's
 * fragments for one tab class and waits until that tab's list holds an expected number of rows.
 * The follow test signs in and checks both the button label and the server's follows store after
 * each tap. The tab tests walk the course, trial-lesson and live tabs and read the intents the
 * page starts.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceCurriculumFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceListenFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceLiveFragment;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class TeacherIntroduceActivityTest extends ServerTest {
    /**
     * Only the most recently opened page is kept here, so when a test calls open twice, close
     * destroys only the second one.
     */
    private ActivityController<TeacherIntroduceActivity> controller;

    /** Closing the page lets the next test build its tabs anew. */
    @After
    public void close() {
        controller.destroy();
    }

    private TeacherIntroduceActivity open(String teacherId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherIntroduceActivity.class);
        intent.putExtra("teacher_id", teacherId);
        // setup runs the activity through create, start and resume, so its views and tab fragments
        // exist before the test reads them.
        controller = Robolectric.buildActivity(TeacherIntroduceActivity.class, intent).setup();
        return controller.get();
    }

    /** The list of the tab, once the server's first page is in it. */
    private static RecyclerView tab(TeacherIntroduceActivity page, Class<? extends Fragment> kind, int rows) {
        // Only fragments held directly by the activity's fragment manager are searched, and the
        // first instance of the requested class wins.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                // The fragment's view must already be created, or getView returns null here.
                RecyclerView list = f.getView().findViewById(R.id.rv_Teacher_Introduce_List);
                waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
                // This repeats the condition the wait polled, so a row count that never arrives
                // fails with both the expected and the actual count.
                assertEquals(rows, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
                return list;
            }
        }
        // Reached when no attached fragment is an instance of the requested class.
        throw new AssertionError("no tab " + kind.getSimpleName());
    }

    private static String title(View row) {
        // Trial course rows, chapter rows and lesson rows all use the same title id, so one helper
        // reads all three.
        return ((TextView) row.findViewById(R.id.tv_Title)).getText().toString();
    }

    @Test
    public void showsTheTeacherAndFollowsThenUnfollowsOnTheServer() {
        // Signing in comes before open, so the page is created with a user already signed in.
        signIn();
        TeacherIntroduceActivity activity = open("1");
        // The teacher's name arrives from the server after the page opens, so the test waits for
        // non-empty text before comparing it.
        waitFor(() -> activity.tvName.getText().length() > 0);
        assertEquals("王建国", activity.tvName.getText().toString());
        assertEquals("+关注", activity.tvSubscribe.getText().toString());

        activity.tvSubscribe.performClick();
        // Draining the main looper runs the work the click queued; the wait then covers the
        // server's reply that relabels the button.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "取消关注".equals(activity.tvSubscribe.getText().toString()));
        // One stored follow for teacher 1 proves the tap reached the server and did not only
        // change the label.
        assertEquals(1, server.store().filterBy("follows", "teacher_id", "1").size());

        activity.tvSubscribe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "+关注".equals(activity.tvSubscribe.getText().toString()));
        // The second tap reverses the first one, so the follow row is gone again and the label is
        // back to its starting text.
        assertEquals(0, server.store().filterBy("follows", "teacher_id", "1").size());
    }

    @Test
    public void theTabsListTheTeachersCoursesTrialLessonsAndLiveClasses() {
        TeacherIntroduceActivity page = open("2");
        // Teacher 2 is opened without signing in. The course tab must show two courses, and row 1
        // is the second of them.
        RecyclerView courses = tab(page, TeacherIntroduceCurriculumFragment.class, 2);
        assertEquals("一建法规公开课", ((TextView) Rows.at(courses, 1).findViewById(R.id.tv_Recommend_Class_Title)).getText().toString());
        Rows.at(courses, 1).performClick();
        // getNextStartedActivity removes the intent it returns, so later calls see only activities
        // started after this one.
        assertEquals("3", shadowOf(page).getNextStartedActivity().getStringExtra("classroom_id"));

        // 试听: a course unfolds to its chapters, a chapter to its trial lessons; 试听 opens the course
        RecyclerView trials = tab(page, TeacherIntroduceListenFragment.class, 2);
        assertEquals("一建全科精讲班", title(Rows.at(trials, 0)));
        // Tapping a trial course's title unfolds the nested chapter list inside that same row.
        Rows.at(trials, 0).findViewById(R.id.tv_Title).performClick();
        RecyclerView chapters = Rows.at(trials, 0).findViewById(R.id.rv_Course_Catalogue);
        assertEquals(View.VISIBLE, chapters.getVisibility());
        assertEquals("第一章 建设法规体系", title(Rows.at(chapters, 1)));
        Rows.at(chapters, 1).findViewById(R.id.tv_Title).performClick();
        // The chapter list is looked up again from the trial row after the chapter tap, so the
        // check runs on whatever view the row holds now.
        chapters = Rows.at(trials, 0).findViewById(R.id.rv_Course_Catalogue);
        RecyclerView lessons = Rows.at(chapters, 1).findViewById(R.id.rv_Play_Video);
        assertEquals(View.VISIBLE, lessons.getVisibility());
        assertEquals("1.1 法律体系", title(Rows.at(lessons, 0)));
        Rows.at(lessons, 0).findViewById(R.id.tv_Audition).performClick();
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), course.getComponent().getClassName());
        // The trial button opens the course, id 1, and not a single lesson.
        assertEquals("1", course.getStringExtra("classroom_id"));

        ((View) page.tablayout.getTitleView(2).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView live = tab(page, TeacherIntroduceLiveFragment.class, 2);
        assertEquals("一建项目管理直播冲刺班", ((TextView) Rows.at(live, 1).findViewById(R.id.tv_Name)).getText().toString());
    }
    @Test
    public void aSecondTeachersPageListsThatTeachersOwnTrialLessonsAndLiveClasses() {
        // The first page, for teacher 2, must finish loading its two trial courses before the
        // second page opens.
        tab(open("2"), TeacherIntroduceListenFragment.class, 2);
        TeacherIntroduceActivity second = open("1");  // the first page stays open beneath it
        tab(second, TeacherIntroduceListenFragment.class, 3);  // teacher 2 has 2
        // tab looks only in the second page's fragment manager, so the single live class found
        // belongs to teacher 1 and not to the page beneath.
        RecyclerView live = tab(second, TeacherIntroduceLiveFragment.class, 1);
        assertEquals("一建经济直播精讲班", ((TextView) Rows.at(live, 0).findViewById(R.id.tv_Name)).getText().toString());
    }
}
