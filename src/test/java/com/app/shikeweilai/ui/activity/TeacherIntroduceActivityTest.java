package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.shikeweilai.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TeacherIntroduceActivityTest extends ServerTest {
    @Test
    public void showsTheTeacherAndFollowsThenUnfollowsOnTheServer() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherIntroduceActivity.class);
        intent.putExtra("teacher_id", "1");
        TeacherIntroduceActivity activity = Robolectric.buildActivity(TeacherIntroduceActivity.class, intent).setup().get();
        waitFor(() -> activity.tvName.getText().length() > 0);
        assertEquals("王建国", activity.tvName.getText().toString());
        assertEquals("+关注", activity.tvSubscribe.getText().toString());

        activity.tvSubscribe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "取消关注".equals(activity.tvSubscribe.getText().toString()));
        assertEquals(1, server.store().filterBy("follows", "teacher_id", "1").size());

        activity.tvSubscribe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "+关注".equals(activity.tvSubscribe.getText().toString()));
        assertEquals(0, server.store().filterBy("follows", "teacher_id", "1").size());
    }
}
