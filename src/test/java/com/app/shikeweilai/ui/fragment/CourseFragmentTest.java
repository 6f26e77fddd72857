/*
 * Tests the course tab of the main screen for a signed-in user whose subject is 11. openCourseTab
 * signs in, builds MainActivity, waits until the selected subject is known, switches to the tab
 * and returns the view of the CourseFragment singleton. The first test lays the list out by hand
 * so rows exist as child views, then follows each tap to the intent it starts. The second test
 * seeds ten extra packages so the list needs a second page, then checks that switching sub-tabs
 * keeps the loaded rows. The controller is paused, stopped and destroyed after each test.
 */
package com.app.shikeweilai.ui.fragment;

import static com.app.shikeweilai.ui.activity.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.wkzx.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CourseFragmentTest extends ServerTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The signed-in user's main screen (subject 11, 一级建造师) on its 课程 tab. */
    private View openCourseTab() {
        signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The tab is clicked only once the subject id is set, so the list it loads belongs to
        // subject 11.
        waitFor(() -> "11".equals(main.getSelectedSubjectId()));
        click(main.findViewById(R.id.rb_Curriculum));
        // This is read after the click, when the fragment's view has been created.
        return CourseFragment.getInstance().getView();
    }

    @Test
    public void theCourseTabListsTheSubjectsPackagesOpensTheCourseCentreACourseAndTheLiveTab() {
        View tab = openCourseTab();
        MainActivity host = controller.get();
        RecyclerView list = tab.findViewById(R.id.rv_Curriculum);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // Robolectric does not lay views out by itself. measure(0, 0) passes UNSPECIFIED specs,
        // because 0 encodes that mode, and the tall layout gives the first rows room to become
        // children that getChildAt can read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals("一级建造师", ((TextView) tab.findViewById(R.id.tv_Subject_Name)).getText().toString());
        assertEquals("一建全科精讲班", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Recommend_Class_Title)).getText().toString());

        tab.findViewById(R.id.rl_Single_Subject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent centre = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseCenterActivity.class.getName(), centre.getComponent().getClassName());
        // The default of 0 makes a missing extra fail instead of passing by chance.
        assertEquals(1, centre.getIntExtra("classroom_type", 0));
        assertEquals("11", centre.getStringExtra("subject_id"));

        list.getChildAt(0).performClick();
        Intent course = shadowOf(host).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("classroom_id"));

        tab.findViewById(R.id.tv_Live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView live = tab.findViewById(R.id.rv_Live);
        // The condition waits for a bound row with a name view, not only for a non-zero item
        // count.
        waitFor(() -> live.getAdapter().getItemCount() >= 1 && Rows.at(live, 0).findViewById(R.id.tv_Name) != null);
        assertEquals("一建项目管理直播冲刺班", ((TextView) Rows.at(live, 0).findViewById(R.id.tv_Name)).getText().toString());
    }

    @Test
    public void afterLoadMoreTheCourseSubTabComesBackFromTheLiveSubTabWithPageOne() {
        for (int i = 0; i < 10; i++) {
            // Each added package belongs to subject 11 with type 2. Together with the seeded ones
            // they exceed the first page of 10, and the total after page 2 is 13.
            JsonObject c = JsonParser.parseString("{\"subject_id\":11,\"type\":2,\"tags\":[],\"teacher_ids\":[]}").getAsJsonObject();
            c.addProperty("name", "一建模拟班" + i);
            server.store().add("classrooms", c);
        }
        View tab = openCourseTab();
        CurriculumFragment courses = CurriculumFragment.newInstance("11");
        waitFor(() -> courses.adapter.getData().size() == 10);
        // Laying the list out to its last row binds the load-more footer, which asks for page 2.
        waitFor(() -> Rows.at(courses.rvCurriculum, 9) != null && courses.adapter.getData().size() == 13);

        click(tab.findViewById(R.id.tv_Live));
        // Switching to the live sub-tab and back must not drop the second page: the list still
        // holds 13 rows and starts with the same first package.
        click(tab.findViewById(R.id.tv_Curriculum));
        assertEquals(13, courses.adapter.getData().size());
        assertEquals("一建全科精讲班", Rows.text(courses.rvCurriculum, 0, R.id.tv_Recommend_Class_Title));
    }
}
