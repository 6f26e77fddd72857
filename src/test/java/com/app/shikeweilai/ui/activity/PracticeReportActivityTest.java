/*
 * Tests of the practice report screen. Attempts.add seeds an exam log on the server, and open()
 * starts the report with that log's id in the log_exam_id extra. The tests check that the score,
 * time, and correct, wrong and unanswered counts match the seeded answers. Tapping the
 * wrong-answer analysis must open ExamTopicsActivity carrying the exam id and the log id. Removing
 * the wrong answers from the log must hide that link.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.shikeweilai.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PracticeReportActivityTest extends ServerTest {

    /**
     * Returns only after tvGrade has text, which is the sign that the report has been bound. Every
     * field read afterwards is therefore already filled in.
     */
    PracticeReportActivity open(String logExamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeReportActivity.class).putExtra("log_exam_id", logExamId);
        PracticeReportActivity a = Robolectric.buildActivity(PracticeReportActivity.class, intent).setup().get();
        waitFor(() -> a.tvGrade.getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheScoreAndCountsTheServerComputedAndOpensTheWrongAnalysis() {
        signIn();
        // With 600 as the last argument the report reads 10 minutes, so that value is taken as
        // seconds and shown as whole minutes.
        String log = Attempts.add(server, 1, 600);
        PracticeReportActivity a = open(log);
        assertEquals("2024年一建经济真题", a.tvTitle.getText().toString());
        assertEquals("7分", a.tvGrade.getText().toString());           // 2 + 1 + 2 + 2
        assertEquals("考试用时：10分钟", a.tvTestTime.getText().toString());
        assertEquals("答对：4题", a.tvCorrectAnswer.getText().toString());
        assertEquals("答错：2题", a.tvErrorAnswer.getText().toString());
        assertEquals("未答：1题", a.tvNotAnswer.getText().toString());   // the short answer
        // The accuracy text ends in a one-character sign that is cut off before parsing. Four
        // right out of seven is 57.14 percent, so passing within 0.01 of 57.0 means the screen
        // shows a whole number.
        String accuracy = a.tvAccuracy.getText().toString();            // 4 of 7
        assertEquals(57.0, Double.parseDouble(accuracy.substring(0, accuracy.length() - 1)), 0.01);
        // The single judge question was answered right, so its row is shown as 1/1. The
        // multiple-choice question was wrong, so its correct count is 0.
        assertEquals("1/1", a.tvJudgeAnswerCount.getText().toString());
        assertEquals(View.VISIBLE, a.llJudgeTopic.getVisibility());
        assertEquals("0", a.tvMultipleAnswerCorrectly.getText().toString());

        a.tvErrorAnalysis.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the intent the analysis tap started. The tag must be exactly 错题解析 for
        // ExamTopicsActivity to receive it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamTopicsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("错题解析", next.getStringExtra("tag"));
        assertEquals("101", next.getStringExtra("exam_id"));
        assertEquals(log, next.getStringExtra("log_exam_id"));
    }

    @Test
    public void noWrongAnswerHidesTheWrongAnalysis() {
        signIn();
        String log = Attempts.add(server, 1, 60);
        // Index 4 is removed before index 1 so that index 1 still names the same entry. Removing
        // index 1 first would shift the old fourth entry down to index 3. Both removed answers
        // were wrong, so the unanswered count rises from 1 to 3 and no wrong answer is left.
        server.store().find("exam_logs", Long.parseLong(log)).getAsJsonArray("answers").remove(4);  // part 1 B
        server.store().find("exam_logs", Long.parseLong(log)).getAsJsonArray("answers").remove(1);  // multiple AC
        PracticeReportActivity a = open(log);
        assertEquals(View.GONE, a.tvErrorAnalysis.getVisibility());
        assertEquals("未答：3题", a.tvNotAnswer.getText().toString());
    }
}
