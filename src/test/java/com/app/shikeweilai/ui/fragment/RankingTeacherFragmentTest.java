package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankingTeacherFragmentTest extends ServerTest {
    @Test
    public void followedTeachersOfTheSubjectGivenAsAStringAndATeacherOpensHisPage() {
        signIn();
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 1);
        follow.addProperty("teacher_id", 2);
        server.store().add("follows", follow);
        RankingTeacherFragment fragment = new RankingTeacherFragment();
        Bundle args = new Bundle();
        args.putString("subject_id", "11");
        args.putString("tag", "关注的老师");
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.adapter.getData().size() > 0);
        fragment.rvTeacher.measure(0, 0);
        fragment.rvTeacher.layout(0, 0, 1080, 2000);
        assertEquals(1, fragment.adapter.getData().size());
        TextView teacher = fragment.rvTeacher.getChildAt(0).findViewById(R.id.tv_Head);
        assertEquals("李明远", teacher.getText().toString());

        fragment.rvTeacher.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TeacherIntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("teacher_id"));
    }
}
