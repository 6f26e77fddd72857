/*
 * Exercises the exam-answering screen for paper 101, whose six pages are a single choice, a
 * multiple choice, a true/false, a fill-in, a short answer and a material question. The helpers
 * open the screen with an exam id, a mode tag and an attempt id, move the pager to a page, click
 * and drain the main looper, and find an option row. attempt() reads back the stored exam_logs
 * record that the screen writes answers, status and used time into. Attempts.add seeds an earlier
 * attempt with a status and used seconds. The tests cover answering and handing in, the countdown,
 * the background save, handing in when time is up, the missing-answer warning, both review modes,
 * recycled answer boxes and an expired token.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainApplication;
import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.wkzx.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.Consumer;

public class ExamTopicsActivityTest extends ServerTest {

    /**
     * A null tag and log id open the paper for answering; "错题解析" or "全题解析" with a log id open a
     * saved attempt for review.
     */
    static ActivityController<ExamTopicsActivity> open(String examId, String tag, String logExamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamTopicsActivity.class)
                .putExtra("exam_id", examId).putExtra("title", "2024年一建经济真题")
                .putExtra("tag", tag).putExtra("log_exam_id", logExamId);
        return Robolectric.buildActivity(ExamTopicsActivity.class, intent).setup();
    }

    /** The view of page i, after the pager moved there. */
    static View page(ExamTopicsActivity a, int i) {
        // scrollToPosition only requests the move, and the holder exists after a later layout,
        // hence the wait before reading it.
        a.rvViewPager.scrollToPosition(i);
        waitFor(() -> a.rvViewPager.findViewHolderForAdapterPosition(i) != null);
        return a.rvViewPager.findViewHolderForAdapterPosition(i).itemView;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Option row j of a choice page (its text part takes the click). */
    static View option(View page, int j) {
        return ((ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_Choice)).getChildAt(j)).getChildAt(1);
    }

    JsonObject attempt() {
        // The tests rely on the screen saving into this first record rather than adding new ones.
        return server.store().all("exam_logs").get(0).getAsJsonObject();
    }

    @Test
    public void answersEveryKindOfQuestionAndHandsThePaperIn() {
        signIn();
        ExamTopicsActivity a = open("101", null, null).get();
        // Questions load after setup, so the six items are awaited before the page total is read.
        waitFor(() -> a.adapter.getItemCount() == 6);
        assertEquals("6", a.tvSumPage.getText().toString());
        int[] title = new int[2];
        int[] timer = new int[2];
        // getLocationInWindow fills x and y; the header is side by side when the title's right
        // edge, its x plus width, does not pass the timer's x.
        a.tvTitle.getLocationInWindow(title);
        a.tvAnswerSheetTime.getLocationInWindow(timer);
        assertTrue(title[0] + a.tvTitle.getWidth() <= timer[0]);   // the header's title and timer side by side
        click(option(page(a, 0), 0));                       // single: A
        View multi = page(a, 1);
        click(option(multi, 0));
        click(option(multi, 1));                            // multiple: AB
        click(option(page(a, 2), 0));                       // judge: 正确
        View fill = page(a, 3);
        ((EditText) fill.findViewById(R.id.et_Answer)).setText("121");
        // A fill-in answer is recorded only through its own submit button, not while typing.
        click(fill.findViewById(R.id.tv_Submit));
        View material = page(a, 5);
        View part = ((androidx.recyclerview.widget.RecyclerView) material.findViewById(R.id.rv_Material)).getChildAt(0);
        click(option(part, 1));                             // material part 1: B
        // The five saved answers are single, multiple, true/false, fill-in and material part 1;
        // page 4, the short answer, stays empty.
        waitFor(() -> attempt().getAsJsonArray("answers").size() == 5);
        assertEquals(5, attempt().getAsJsonArray("answers").size());

        // Status 0 means the attempt is still open while the warning dialog is shown.
        click(a.tvSubmitAnswer);                            // the short answer is left: warning
        assertEquals(0, attempt().get("status").getAsInt());
        // Confirming the dialog hands the paper in (status 1) and opens the report for this
        // attempt's id.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_Confirm));
        waitFor(() -> a.isFinishing());
        assertEquals(1, attempt().get("status").getAsInt());
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(PracticeReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(attempt().get("id").getAsString(), report.getStringExtra("log_exam_id"));
    }

    @Test
    public void countdownStartsFromTheTimeLeftPausesOnTapAndSavesUsedTimeInTheBackground() {
        signIn();
        // A 90-minute paper with 89 minutes (5340 s) used leaves 60 s, so remainingTime in
        // milliseconds must fall in (55000, 60000] once loaded.
        Attempts.add(server, 0, 89 * 60);                   // 90 minute paper, 89 used
        ActivityController<ExamTopicsActivity> c = open("101", null, null);
        ExamTopicsActivity a = c.get();
        waitFor(() -> a.remainingTime > 0);
        assertTrue(a.remainingTime <= 60_000 && a.remainingTime > 55_000);
        // The timer tap pauses it: five seconds of looper time leave remainingTime unchanged.
        click(a.tvAnswerSheetTime);                         // pause
        long paused = a.remainingTime;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(paused, a.remainingTime);
        // The app goes to the background (this screen was the only one started).
        ReflectionHelpers.setStaticField(MainApplication.class, "startedActivityCount", 1);
        c.pause().stop();
        waitFor(() -> attempt().get("used_time").getAsInt() < 89 * 60);
        // The wait ends once used_time drops below the seeded 5340 s, and the assertion then
        // requires it to be under 60.
        assertTrue(attempt().get("used_time").getAsInt() < 60);
    }

    @Test
    public void noTimeLeftHandsThePaperInAtOnce() {
        signIn();
        // Seeding the full 90 minutes (5400 s) leaves no time, so the screen hands the paper in
        // right after loading, without a dialog.
        Attempts.add(server, 0, 90 * 60);
        ExamTopicsActivity a = open("101", null, null).get();
        waitFor(a::isFinishing);
        assertEquals(1, attempt().get("status").getAsInt());
    }

    @Test
    public void aMultipleChoiceAnswerCountsAsAnsweredButAMissingOneWarns() {
        signIn();
        ExamTopicsActivity a = open("101", null, null).get();
        waitFor(() -> a.adapter.getItemCount() == 6);
        // Every question but item type 1 gets answer "A", material parts included, so the only
        // unanswered one is the question at index 1, filled in below.
        for (AllPaperTitleBean.Topic t : a.topics) {
            if (t.getItemType() == 1) {
                continue;
            }
            t.setSelectAnswer("A");
            if (t.getMaterial() != null) {
                t.getMaterial().getMaterialTopicBean().forEach(p -> p.setSelectAnswer("A"));
            }
        }
        click(a.tvSubmitAnswer);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());      // multiple choice left
        ShadowDialog.getLatestDialog().dismiss();
        // That question's answer lives in its answer list, so one entry there counts as answered
        // and the second submit shows no dialog.
        a.topics.get(1).setSelectAnswerList(new java.util.ArrayList<>(java.util.List.of("A")));
        click(a.tvSubmitAnswer);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitFor(a::isFinishing);
        assertEquals(1, attempt().get("status").getAsInt());
    }

    @Test
    public void wrongAnalysisShowsTheWrongQuestionsAndFullAnalysisTheUsersAnswers() {
        signIn();
        // The seeded attempt is handed in (status 1) with 600 s used; its id selects what both
        // review screens show.
        String log = Attempts.add(server, 1, 600);
        ActivityController<ExamTopicsActivity> c = open("101", "错题解析", log);
        ExamTopicsActivity wrong = c.get();
        waitFor(() -> wrong.adapter.getItemCount() > 0);
        // Wrong-answer review lists only the two wrongly answered questions, and it has no submit
        // button.
        assertEquals("2", wrong.tvSumPage.getText().toString());     // multiple and material
        assertEquals(View.GONE, wrong.tvSubmitAnswer.getVisibility());
        ReflectionHelpers.setStaticField(MainApplication.class, "startedActivityCount", 1);
        // Going to the background in review mode saves nothing, so used_time stays at the seeded
        // 600.
        c.pause().stop();                                             // no crash, nothing saved
        assertEquals(600, attempt().get("used_time").getAsInt());

        ExamTopicsActivity all = open("101", "全题解析", log).get();
        waitFor(() -> all.adapter.getItemCount() == 6);
        View multi = page(all, 1);
        // Full review shows the seeded answer AC against the correct ABC and marks it wrong.
        assertEquals("AC", ((TextView) multi.findViewById(R.id.tv_MyAnswer)).getText().toString());
        assertEquals("ABC", ((TextView) multi.findViewById(R.id.tv_RightAnswers)).getText().toString());
        assertEquals("回答错误", ((TextView) multi.findViewById(R.id.tv_Tip)).getText().toString());
    }

    /** Binds item i locked, then unlocked, to one holder of the list's adapter; is its answer box shown? */
    @SuppressWarnings("unchecked")
    static boolean answerBoxAfterUnlock(RecyclerView list, int i, Consumer<Boolean> lock) {
        // One holder is bound twice in a row, as recycling would do: first with the lock on, then
        // off, so the check fails if the locked bind's hidden answer box is not shown again. The
        // unchecked cast lets bindViewHolder accept a holder of any view type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        lock.accept(true);
        adapter.bindViewHolder(holder, i);
        lock.accept(false);
        adapter.bindViewHolder(holder, i);
        return holder.itemView.findViewById(R.id.et_Answer).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aRecycledFillInOrShortAnswerPageShowsItsAnswerBoxOnceUnlocked() {
        signIn();
        // The extra material question, holding a fill-in and a short-answer part, raises the count
        // to seven and becomes index 6.
        server.store().add("questions", JsonParser.parseString("{paper_id:101, title_type:5, title:'材料', title_desc:'',"
                + " subs:[{id:10071, title_type:3, title:'填空', answer:'1'}, {id:10072, title_type:6, title:'简答', answer:'2'}]}")
                .getAsJsonObject());
        ExamTopicsActivity a = open("101", null, null).get();
        waitFor(() -> a.adapter.getItemCount() == 7);
        // Index 3 is the fill-in and index 4 the short answer; each topic's setNotClickAnswer
        // serves as the lock.
        assertTrue(answerBoxAfterUnlock(a.rvViewPager, 3, a.topics.get(3)::setNotClickAnswer));     // fill-in
        assertTrue(answerBoxAfterUnlock(a.rvViewPager, 4, a.topics.get(4)::setNotClickAnswer));     // short answer
        // The material page is brought on screen so its inner parts list exists and has an
        // adapter.
        RecyclerView parts = page(a, 6).findViewById(R.id.rv_Material);
        List<AllPaperTitleBean.Topic.Material.MaterialTopic> subs = a.topics.get(6).getMaterial().getMaterialTopicBean();
        assertTrue(answerBoxAfterUnlock(parts, 0, subs.get(0)::setNotClickAnswer));
        assertTrue(answerBoxAfterUnlock(parts, 1, subs.get(1)::setNotClickAnswer));
    }

    @Test
    public void anExpiredTokenMarksTheSessionExpired() {
        signIn();
        // The signed-in token is expired on the server, so the page's first request is rejected;
        // the app then sets tokenExpired and shows the toast.
        server.expireToken(com.app.shikeweilai.utils.AppConfig.token);
        open("101", null, null);
        waitFor(() -> com.app.shikeweilai.utils.AppConfig.tokenExpired);
        assertTrue(com.app.shikeweilai.utils.AppConfig.tokenExpired);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
