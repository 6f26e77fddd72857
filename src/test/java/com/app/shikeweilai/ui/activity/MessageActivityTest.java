/*
 * Signs in through ServerTest and opens each screen with Robolectric, waiting until its list is
 * filled from the test server before reading rows through Rows.text. The steward test also creates
 * classrooms and marks them bought for the signed-in phone. It then follows the plan link into
 * PlanAssociatedActivity, whose pager holds one list per tab. The last test reads the
 * followed-plans tab of that pager.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Mine tab's message, invitation, steward and apply-to-teach screens. */
public class MessageActivityTest extends ServerTest {
    @Test
    public void listsTheUsersMessagesAndInvitations() {
        signIn();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Two messages come from the server's data for the signed-in user; the checks read row 0's
        // title and row 1's intro.
        waitFor(() -> messages.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("课程更新", Rows.text(messages.recyclerView, 0, R.id.tv_Title));
        assertEquals("您的订单即将关闭，请尽快支付", Rows.text(messages.recyclerView, 1, R.id.tv_Intro));

        InvitationActivity invitations = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        waitFor(() -> invitations.adapter.getData().size() == 2);
        assertEquals("丽丽", Rows.text(invitations.rvList, 0, R.id.tv_NickName));
        assertEquals("购课", Rows.text(invitations.rvList, 1, R.id.tv_Type));
    }

    @Test
    public void theStewardShowsRecordsStudyTimesAndPlans() {
        signIn();
        // Adds two classrooms, one with 300 remaining days and one with 0, and marks both bought,
        // so the plan list can show that the run-out one is dropped.
        for (String course : new String[]{"{\"name\":\"一级建造师全科精讲班\",\"class_hour\":120,\"remaining_days\":300}",
                "{\"name\":\"过期班\",\"class_hour\":10,\"remaining_days\":0}"}) {
            // store().add returns the stored object with its assigned id, which markBought takes
            // as a string.
            server.markBought("13800000001", server.store().add("classrooms",
                    com.google.gson.JsonParser.parseString(course).getAsJsonObject()).get("id").getAsString());
        }
        StewardActivity page = Robolectric.buildActivity(StewardActivity.class).setup().get();
        // The record list and the study-time list load separately, so one wait covers both: two
        // record rows and one study-time row.
        waitFor(() -> page.recordAdapter.getData().size() == 2 && page.timeAdapter.getData().size() == 1);
        assertEquals("学习时间：2024-03-02 20:00", Rows.text(page.rvLearningRecord, 0, R.id.tv_Time));
        assertEquals("35分钟", Rows.text(page.rvLearningTime, 0, R.id.tv_Time));
        page.findViewById(R.id.tv_Plan).performClick();
        android.content.Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PlanAssociatedActivity.class.getName(), next.getComponent().getClassName());
        PlanAssociatedActivity plans = Robolectric.buildActivity(PlanAssociatedActivity.class, next).setup().get();
        // Page 0 of the pager holds the first tab's list.
        RecyclerView courses = plans.vpPlan.getChildAt(0).findViewById(R.id.rv_Plan);
        // Only the plans still valid count (the one run out is left out).
        waitFor(() -> Rows.text(courses, 0, R.id.tv_Title) != null);
        assertEquals(2, courses.getAdapter().getItemCount()); // the plan and the list's end
        assertEquals("一级建造师全科精讲班", Rows.text(courses, 0, R.id.tv_Title));
        assertEquals("有效期：300", Rows.text(courses, 0, R.id.tv_InDate));

        ApplyTeacherActivity apply = Robolectric.buildActivity(ApplyTeacherActivity.class).setup().get();
        assertEquals("申请讲师", apply.tvTitle.getText().toString());
        // The back button only finishes the screen; idling lets the click's effects run before the
        // check.
        apply.imgBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(apply.isFinishing());
    }

    @Test
    public void theStewardsFollowedPlansListTheCollectedLiveClasses() {
        signIn();
        StewardActivity page = Robolectric.buildActivity(StewardActivity.class).setup().get();
        page.findViewById(R.id.tv_Plan).performClick();
        PlanAssociatedActivity plans = Robolectric.buildActivity(PlanAssociatedActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // Selects tab 2, whose page at index 2 lists the followed live classes.
        plans.tablayout.setCurrentTab(2);
        RecyclerView followed = plans.vpPlan.getChildAt(2).findViewById(R.id.rv_Plan);
        waitFor(() -> Rows.text(followed, 0, R.id.tv_Title) != null);
        assertEquals("一建经济直播精讲班", Rows.text(followed, 0, R.id.tv_Title));
        // Several teachers are joined into one text with the Chinese enumeration comma.
        assertEquals("王建国、李明远", Rows.text(followed, 0, R.id.tv_Teacher));
        assertEquals("2026-12-20 19:00", Rows.text(followed, 0, R.id.tv_Date));
    }
}
