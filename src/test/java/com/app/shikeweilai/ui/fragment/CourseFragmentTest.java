package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CourseFragmentTest extends ServerTest {
    private ActivityController<FragmentActivity> controller;

    @After
    public void close() {
        controller.destroy();
        AppConfig.userInfo = new UserBean.DataBean();
    }

    @Test
    public void theCourseTabListsTheSubjectsPackagesOpensTheCourseCentreACourseAndTheLiveTab() {
        signIn();
        AppConfig.userInfo = new Gson().fromJson("{\"subject\":{\"id\":\"11\",\"name\":\"一级建造师\"}}", UserBean.DataBean.class);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CourseFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_Curriculum);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals("一级建造师", ((TextView) host.findViewById(R.id.tv_Subject_Name)).getText().toString());
        assertEquals("一建全科精讲班", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Recommend_Class_Title)).getText().toString());

        host.findViewById(R.id.rl_Single_Subject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent centre = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseCenterActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals(1, centre.getIntExtra("classroom_type", 0));
        assertEquals("11", centre.getStringExtra("subject_id"));

        list.getChildAt(0).performClick();
        Intent course = shadowOf(host).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("classroom_id"));

        host.findViewById(R.id.tv_Live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView live = host.findViewById(R.id.rv_Live);
        waitFor(() -> live.getAdapter().getItemCount() >= 1 && Rows.at(live, 0).findViewById(R.id.tv_Name) != null);
        assertEquals("一建项目管理直播冲刺班", ((TextView) Rows.at(live, 0).findViewById(R.id.tv_Name)).getText().toString());
    }
}
