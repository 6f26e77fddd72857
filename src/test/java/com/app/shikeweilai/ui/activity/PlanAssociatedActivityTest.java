/*
 * Robolectric tests for the plan-association screen. The first test seeds the server store with
 * two classrooms and one question bank, then marks the first classroom and the bank as bought for
 * the signed-in phone. It checks that the first tab lists the course with its remaining days and
 * the second tab shows the bank's question count. It also checks that a ticked course box stays
 * ticked after the list is laid out again, and that back finishes the page. The second test opens
 * the screen signed out and expects the token-expired flag.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlanAssociatedActivityTest extends ServerTest {
    /**
     * Takes the fragment at index tab from the activity's fragment manager and forces a measure
     * and layout at 1080 by 1920 pixels. A RecyclerView attaches no row views until it is laid
     * out, so without this every findViewById on a row would return null.
     */
    private RecyclerView list(PlanAssociatedActivity page, int tab) {
        RecyclerView list = page.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_Plan);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsTheBoughtCoursesAndPackagesAndTicksACourse() {
        signIn();
        // Only this classroom's id is kept, because it is the one marked bought. The second
        // classroom is stored but never bought, so finding the 200-day course in the first row
        // shows the list follows the purchases.
        String course = server.store().add("classrooms", JsonParser.parseString("{\"name\":\"一建精讲班\",\"class_hour\":40,\"remaining_days\":200}").getAsJsonObject()).get("id").getAsString();
        server.store().add("classrooms", JsonParser.parseString("{\"name\":\"一建冲刺班\",\"class_hour\":20,\"remaining_days\":30}").getAsJsonObject());
        String bank = server.store().add("question_banks", JsonParser.parseString("{\"name\":\"一建真题包\",\"exam_num\":5,\"question_num\":300}").getAsJsonObject()).get("id").getAsString();
        server.markBought("13800000001", course);
        // A bank is marked bought under its id prefixed with "bank:", while a course uses its bare
        // id.
        server.markBought("13800000001", "bank:" + bank);
        PlanAssociatedActivity page = Robolectric.buildActivity(PlanAssociatedActivity.class).setup().get();
        // Waits until all three fragments exist and the course and package tabs have each bound a
        // row with a title. The third tab's contents are not awaited.
        waitFor(() -> page.getSupportFragmentManager().getFragments().size() == 3
                && list(page, 0).findViewById(R.id.tv_Title) != null && list(page, 1).findViewById(R.id.tv_Title) != null);
        RecyclerView courses = list(page, 0);
        assertEquals("一建精讲班", ((TextView) courses.findViewById(R.id.tv_Title)).getText().toString());
        // The validity line shows remaining_days (200) after its label. The package tab's count
        // shows question_num (300), not exam_num (5).
        assertEquals("有效期：200", ((TextView) courses.findViewById(R.id.tv_InDate)).getText().toString());
        assertEquals("总题数：300", ((TextView) list(page, 1).findViewById(R.id.tv_Count)).getText().toString());

        CheckBox tick = courses.findViewById(R.id.cb_Select);
        // Idling the main looper runs the work the click posted. list(page, 0) then lays the list
        // out again, so the checked state is read from a freshly bound row.
        tick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) list(page, 0).findViewById(R.id.cb_Select)).isChecked());

        page.imgBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSignedOutUserGetsTheTokenExpiredPath() {
        // No signIn here, so the screen's request carries no token. AppConfig.tokenExpired is
        // expected to be set while the activity itself stays open.
        PlanAssociatedActivity page = Robolectric.buildActivity(PlanAssociatedActivity.class).setup().get();
        waitFor(() -> AppConfig.tokenExpired);
        assertTrue(AppConfig.tokenExpired);
        assertFalse(page.isFinishing());
    }
}
