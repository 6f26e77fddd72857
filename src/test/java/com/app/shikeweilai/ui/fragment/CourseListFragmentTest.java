/*
 * Hosts CourseListFragment in a bare FragmentActivity with keyword and category arguments. It
 * checks the first page against the seeded and added courses, then scrolls to the footer to load
 * page 2. The added courses vary in name, subject and number, so both filters are exercised.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseListFragmentTest extends ServerTest {
    @Test
    public void firstPageOfMatchingCoursesThenTheNextPageOnLoadMore() {
        for (int i = 0; i < 10; i++) {
            JsonObject c = new JsonObject();
            // Course 9 gets a name without the keyword and course 8 gets subject 21, so each is
            // excluded by a different filter, leaving added courses 0 to 7 as matches.
            c.addProperty("name", (i == 9 ? "二建模拟班" : "一建模拟班") + i);
            c.addProperty("subject_id", i == 8 ? 21 : 11);
            c.addProperty("type", 1);
            c.addProperty("number", i);
            c.addProperty("now_price", "50");
            server.store().add("classrooms", c);
        }
        // Subject 11 with "一建" in the name: 4 seed courses and 8 added ones, 10 a page.
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putString("keyword", "一建");
        args.putString("category_id", "11");
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view before the next line reads its adapter.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.adapter.getData().size() > 0);
        assertEquals(10, fragment.adapter.getData().size());
        fragment.rvCourseList.measure(0, 0);
        // Without a manual measure and layout the list has no child views to read.
        fragment.rvCourseList.layout(0, 0, 1080, 400);
        TextView name = fragment.rvCourseList.getChildAt(0).findViewById(R.id.tv_Name);
        TextView price = fragment.rvCourseList.getChildAt(0).findViewById(R.id.tv_Price);
        assertEquals("一建全科精讲班", name.getText().toString());
        assertEquals("￥1980", price.getText().toString());

        // Scrolled to the end, the footer asks the load-more listener for page 2.
        fragment.rvCourseList.scrollToPosition(10);
        fragment.rvCourseList.layout(0, 0, 1080, 400);
        waitFor(() -> fragment.adapter.getData().size() > 10);
        assertEquals(12, fragment.adapter.getData().size());
        assertEquals(2, fragment.pageNo);
        // Ten rows plus the remaining two give 12. Index 11, the last row, is added course 7, the
        // last of the eight added matches.
        assertEquals("一建模拟班7", fragment.adapter.getData().get(11).getName());
    }
}
