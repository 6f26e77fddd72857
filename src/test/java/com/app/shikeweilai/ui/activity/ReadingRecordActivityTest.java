/*
 * Tests two screens reached from the Mine tab. On the reading record screen, records are grouped
 * by article type, can be deleted one by one on the server, and reload when another type is
 * chosen. On the collection screen, the exam tab counts collected questions per paper, and the
 * live tab hides the exam frame and lists live classes. The teacher tab shows only followed
 * teachers and opens a teacher's page.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reading records and collections, both opened from the Mine tab. */
public class ReadingRecordActivityTest extends ServerTest {
    @Test
    public void recordsOfEachArticleTypeCanBeDeleted() {
        signIn();
        ReadingRecordActivity page = Robolectric.buildActivity(ReadingRecordActivity.class).setup().get();
        // Waits for two article types and two records of the first type.
        waitFor(() -> page.typeAdapter.getData().size() == 2 && page.adapter.getData().size() == 2);
        assertEquals("考试动态", Rows.text(page.rvType, 0, R.id.tv_Name));
        assertEquals("一级建造师考试报名时间公布", Rows.text(page.rvList, 0, R.id.tv_Name));
        assertEquals("2024-03-02 21:00", Rows.text(page.rvList, 0, R.id.tv_Time));

        // Deleting the first row removes it from the adapter and deletes reading record 1 from the
        // server store.
        Rows.at(page.rvList, 0).findViewById(R.id.ll_Delete).performClick();
        waitFor(() -> page.adapter.getData().size() == 1);
        assertNull(server.store().find("reading_records", 1));

        // Choosing the second type reloads the list for that type. typeId is kept as the string
        // "2", and the single remaining record has id 3.
        Rows.at(page.rvType, 1).performClick();
        waitFor(() -> page.adapter.getData().get(0).getId() == 3);
        assertEquals("2", page.typeId);
        assertEquals(1, page.adapter.getData().size());
        assertEquals(3, page.adapter.getData().get(0).getId());
    }

    @Test
    public void collectionsListTheQuestionBanksPapersLiveClassesAndFollowedTeachers() {
        signIn();
        // A collect of type 1 ties question 1001 to paper 101, so the first paper row counts one
        // collected question.
        JsonObject collect = new JsonObject();
        collect.addProperty("user_id", 1);
        collect.addProperty("type", "1");
        collect.addProperty("item_id", "1001");
        collect.addProperty("exam_id", "101");
        server.store().add("collects", collect);
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 1);
        follow.addProperty("teacher_id", 2);
        server.store().add("follows", follow);
        MyCollectionActivity page = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // The exam frame is the tab shown first, so its list is read without tapping a tab.
        RecyclerView papers = page.flExam.findViewById(R.id.rv_List);
        waitFor(() -> Rows.text(papers, 0, R.id.tv_Count) != null);
        assertEquals("收藏题目：1题", Rows.text(papers, 0, R.id.tv_Count));

        page.tvLive.performClick();
        // The live tab refills the shared adapter with one live class and hides the exam frame.
        waitFor(() -> page.adapter.getData().size() == 1);
        assertEquals(android.view.View.GONE, page.flExam.getVisibility());
        assertEquals("一建经济直播精讲班", Rows.text(page.rvList, 0, R.id.tv_Title));
        assertEquals("2026-12-20 19:00", Rows.text(page.rvList, 0, R.id.tv_Date_Time));
        assertEquals("128人已预约", Rows.text(page.rvList, 0, R.id.tv_Count));

        // Followed teachers: only teacher 2 is followed; a teacher opens his page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The teacher tab shows its own frame and list, and tapping a teacher passes teacher_id as
        // a string.
        page.tvTeacher.performClick();
        assertEquals(android.view.View.VISIBLE, page.flTeacher.getVisibility());
        RecyclerView teachers = page.flTeacher.findViewById(R.id.rv_Teacher);
        waitFor(() -> Rows.text(teachers, 0, R.id.tv_Head) != null);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) teachers.getAdapter()).getData().size());
        assertEquals("李明远", Rows.text(teachers, 0, R.id.tv_Head));
        Rows.at(teachers, 0).performClick();
        android.content.Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TeacherIntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("teacher_id"));
    }
}
