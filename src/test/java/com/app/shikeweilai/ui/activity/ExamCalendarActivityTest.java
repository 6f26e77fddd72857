/*
 * Checks the exam calendar for subject 11, which has an exam, and subject 12, which has none.
 * click() taps a view, drains the main looper, and returns the next activity the page started, so
 * each link's target and extras can be read in turn. The first test reads the countdown, the dates
 * and the guide title, then follows the guide, the sign-up address and the subject picker.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.shikeweilai.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class ExamCalendarActivityTest extends ServerTest {
    private ExamCalendarActivity open(String subjectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamCalendarActivity.class).putExtra("subject_id", subjectId);
        return Robolectric.buildActivity(ExamCalendarActivity.class, intent).setup().get();
    }

    /**
     * Draining the looper first makes sure the tap's startActivity has run before the intent is
     * read.
     */
    private static Intent click(ExamCalendarActivity page, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity the latest tap started.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void showsTheDaysLeftAndOpensGuideAddressAndCourseCentre() {
        ExamCalendarActivity page = open("11");
        waitFor(() -> page.svExamCalendar.getVisibility() == View.VISIBLE);
        // The expected count is worked out from today's date, so the test stays right on any day
        // the exam is still ahead.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2030-09-14"));
        assertEquals(String.valueOf(days), page.tvDay.getText().toString());
        assertEquals("2030.06.20-2030.07.10", page.tvRegistrationTime.getText().toString());
        assertEquals("一级建造师报考指南", page.tvRegisterGuide.getText().toString());

        Intent guide = click(page, page.tvRegisterGuide);
        assertEquals(WebActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("广告", guide.getStringExtra("tag"));
        assertEquals("<h3>报考指南</h3><p>报名条件、报名流程与考试科目说明。</p>", guide.getStringExtra("content"));
        assertEquals("https://example.com/apply/11", click(page, page.tvRegistrationAddress).getStringExtra("url"));

        // Choosing a subject opens the course centre with the same subject_id and closes this
        // page.
        Intent courses = click(page, page.llSelectSubject);
        assertEquals(CourseCenterActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals("11", courses.getStringExtra("subject_id"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSubjectWithoutAnExamShowsTheTipOnly() {
        ExamCalendarActivity page = open("12");
        // For subject 12 the tip is shown and the calendar's scroll view stays gone.
        waitFor(() -> page.tvCalendarTip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.svExamCalendar.getVisibility());
    }
}
