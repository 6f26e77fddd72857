/*
 * Opens CourseCenterActivity for subject 11 and classroom type 1, then checks that its adapter
 * holds the one matching course and that the first row shows that course's title and price.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CourseCenterActivityTest extends ServerTest {
    @Test
    public void listsTheSubjectsCoursesOfTheChosenKind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCenterActivity.class);
        intent.putExtra("subject_id", "11");
        intent.putExtra("classroom_type", 1);
        CourseCenterActivity activity = Robolectric.buildActivity(CourseCenterActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_Course_Center);
        // The list is filled asynchronously, so the test waits for the adapter's data before
        // laying anything out.
        waitFor(() -> activity.adapter.getData().size() > 0);
        // measure(0, 0) means an unspecified size; the explicit 1080 by 3000 layout is what
        // creates the child views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        assertEquals(1, activity.adapter.getData().size());
        assertEquals("一建经济单科班", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Recommend_Class_Title)).getText().toString());
        // The price is shown with a ￥ prefix and a 元 suffix.
        assertEquals("￥680元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Price)).getText().toString());
    }
}
