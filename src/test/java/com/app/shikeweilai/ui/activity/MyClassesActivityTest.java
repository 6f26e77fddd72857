/*
 * Checks the bought-course list and the video player of a bought course against the test server.
 * The first test marks two classrooms bought and lays the list out by hand so its rows exist as
 * children. It then verifies that an expired row only shows a toast while a valid row starts
 * CurriculumVideoPlaying. The second test stores a 30-second watch record for lesson 1002 and
 * checks that the player resumes there.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class MyClassesActivityTest extends ServerTest {
    @Test
    public void listsTheBoughtCoursesAndOpensOnlyTheOnesNotExpired() {
        signIn();
        server.markBought("13800000001", "1");
        // Of the two bought classrooms, the row at index 1 must show as expired.
        server.markBought("13800000001", "4");
        MyClassesActivity activity = Robolectric.buildActivity(MyClassesActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 2);
        // Measuring and laying out the list in a 1080 by 3000 area gives it child row views that
        // getChildAt can read.
        activity.recycleView.measure(0, 0);
        activity.recycleView.layout(0, 0, 1080, 3000);
        TextView expired = activity.recycleView.getChildAt(1).findViewById(R.id.tv_Start);
        assertEquals("已过期", expired.getText().toString());

        expired.performClick();
        assertEquals("课程已过期", ShadowToast.getTextOfLatestToast());
        // The tap on the expired row must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.recycleView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("classroom_id"));
        // The valid course opens with its classroom id and the QuickPlay flag set.
        assertTrue(next.getBooleanExtra("QuickPlay", false));
    }

    @Test
    public void aBoughtCoursePlaysATappedLessonFromItsSavedSecond() {
        signIn();
        server.markBought("13800000001", "1");
        JsonObject record = new JsonObject();
        record.addProperty("user_id", 1);
        record.addProperty("classroom_id", "1");
        record.addProperty("item_id", "1002");
        // time is saved in seconds; 30 here should become a player position of 30000 milliseconds.
        record.addProperty("time", "30");
        server.store().add("watch_records", record);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVideoPlayActivity.class);
        intent.putExtra("classroom_id", "1");
        MyVideoPlayActivity activity = Robolectric.buildActivity(MyVideoPlayActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 2);
        // Calls the lesson-tap callback directly with item id 1002, the lesson that has the saved
        // record.
        activity.onVideoPlay(null, "1.2 等值计算", 0, 111, 1002);
        ShadowVideoView video = shadowOf((VideoView) activity.playerView.getChildAt(0));
        waitFor(() -> video.getCurrentVideoState() == ShadowVideoView.START);
        // The stream address must end with the lesson's item id, and the saved 30 seconds must
        // become position 30000.
        assertTrue(video.getVideoPath().endsWith("item_id=1002"));
        assertEquals(30000, activity.playerView.getCurrentPosition());
        // Drains the remaining main-looper work before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
