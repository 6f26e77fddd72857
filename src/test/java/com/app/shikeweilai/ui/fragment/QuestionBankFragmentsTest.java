/*
 * Covers two screens. In the first, MyQuestionBankFragment opens in MainActivity after the subject
 * "11" is selected and the rb_Information tab is tapped. Its first category and its daily practice
 * then start QuestionListActivity and DailyPracticeActivity for that subject. In the second,
 * CollectQuestionFragment is hosted in a bare FragmentActivity after two collected questions of
 * paper 101 are added to the server's store. They show as one paper row counting two questions,
 * and its review opens ExamTopicsActivity over just those questions. host and row are static and
 * RecommendFragmentTest reuses them.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.DailyPracticeActivity;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The question bank tab on the main screen and the collected questions list in a plain activity. */
public class QuestionBankFragmentsTest extends ServerTest {
    private ActivityController<MainActivity> main;

    /** The tab is a singleton: closing its screen lets the next test add it again. */
    @After
    public void close() {
        // JUnit makes a new test instance per test, so main is null in the collected-questions
        // test and nothing is closed there.
        if (main != null) {
            // Steps through pause, stop and destroy in lifecycle order, so the singleton tab is
            // torn down before the next test adds it.
            main.pause().stop().destroy();
        }
    }

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously into the content frame, so its view exists
        // when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the wait has
        // to come before reading itemView.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void theBankTabOpensACategorysPapersForTheSubject() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The subject must be "11" before switching tabs, because both started intents below are
        // expected to carry subject_id "11".
        waitFor(() -> "11".equals(activity.getSelectedSubjectId()));
        activity.findViewById(R.id.rb_Information).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyQuestionBankFragment fragment = MyQuestionBankFragment.getInstance();
        // Five categories are expected. Index 4 is the VIP package row, and row 0 opens the
        // question list with topic_id "1".
        waitFor(() -> fragment.adapter.getData().size() == 5);
        View vip = row(fragment.rvType, 4);
        assertEquals("VIP套餐", ((TextView) vip.findViewById(R.id.tv_Title)).getText().toString());
        row(fragment.rvType, 0).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("11", list.getStringExtra("subject_id"));
        assertEquals("1", list.getStringExtra("topic_id"));

        fragment.getView().findViewById(R.id.tv_Daily_Practice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent daily = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyPracticeActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals("11", daily.getStringExtra("subject_id"));
    }

    @Test
    public void collectedQuestionsAreListedByPaperAndOpenTheirReview() {
        signIn();
        // Both questions share exam_id "101", so the list is expected to group them into a single
        // paper row counting two questions.
        for (String question : new String[]{"1001", "1003"}) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", 1);
            c.addProperty("type", "1");
            c.addProperty("item_id", question);
            c.addProperty("exam_id", "101");
            c.addProperty("created_at", "2024-05-01 10:00");
            server.store().add("collects", c);
        }
        CollectQuestionFragment fragment = new CollectQuestionFragment();
        FragmentActivity activity = host(fragment);
        waitFor(() -> fragment.adapter.getData().size() == 1);
        View paper = row(fragment.rvList, 0);
        assertEquals("收藏题目：2题", ((TextView) paper.findViewById(R.id.tv_Count)).getText().toString());
        paper.findViewById(R.id.tv_Review).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamTopicsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("复习", review.getStringExtra("tag"));

        ExamTopicsActivity exam = Robolectric.buildActivity(ExamTopicsActivity.class, review).setup().get();
        TextView count = exam.findViewById(R.id.tv_SumPage);
        waitFor(() -> "2".equals(count.getText().toString()));                // only the collected ones
        assertEquals("2", count.getText().toString());
    }
}
