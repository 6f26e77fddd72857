/*
 * Tests the public-class list for subject 11. Once three rows are attached, the test checks the
 * second row's title and teacher. It then checks that both the whole row and a row's entrance
 * button open the course page with that row's classroom id, and that back finishes the screen.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PublicClassActivityTest extends ServerTest {
    @Test
    public void listsTheSubjectsTrialClassesAndOpensTheirCoursePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicClassActivity.class).putExtra("subject_id", "11");
        PublicClassActivity page = Robolectric.buildActivity(PublicClassActivity.class, intent).setup().get();
        // Rows load asynchronously, so the test waits for at least three attached children before
        // indexing rows 1 and 2.
        waitFor(() -> page.rvPublicClass.getChildCount() >= 3);
        assertEquals(3, page.adapter.getData().size());
        TextView title = page.rvPublicClass.getChildAt(1).findViewById(R.id.tv_Title);
        assertEquals("一建经济单科班", title.getText().toString());
        assertEquals("王建国", ((TextView) page.rvPublicClass.getChildAt(1).findViewById(R.id.tv_Head)).getText().toString());

        // The target activity is compared by its class name as a string. Row 1 carries classroom
        // 2.
        page.rvPublicClass.getChildAt(1).performClick();
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.CurriculumVideoPlaying", course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("classroom_id"));

        // getNextStartedActivity removes each intent as it reads it, so this call sees the intent
        // started by row 2's entrance button (classroom 3), not the earlier one.
        page.rvPublicClass.getChildAt(2).findViewById(R.id.tv_Entrance).performClick();
        assertEquals("3", shadowOf(page).getNextStartedActivity().getStringExtra("classroom_id"));

        page.findViewById(R.id.img_Back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
