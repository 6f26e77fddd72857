/*
 * Hosts RecommendFragment in a bare activity through QuestionBankFragmentsTest.host and waits for
 * a first page of 10 courses. It then taps the first row and expects CurriculumVideoPlaying to
 * start with that course's id as classroom_id.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;

import org.junit.Test;

/** The recommended courses list, hosted in a plain activity (no screen of the app hosts it yet). */
public class RecommendFragmentTest extends ServerTest {
    @Test
    public void asksForTheFirstPageAndATapOpensTheCourse() {
        signIn();
        RecommendFragment fragment = new RecommendFragment();
        FragmentActivity host = QuestionBankFragmentsTest.host(fragment);
        waitFor(() -> fragment.adapter.getData().size() == 10);
        // Measuring and laying out to 1080 by 4000 makes the list create row views, so
        // getChildAt(0) is not null.
        fragment.rvRecommend.measure(0, 0);
        fragment.rvRecommend.layout(0, 0, 1080, 4000);
        fragment.rvRecommend.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), next.getComponent().getClassName());
        assertEquals(fragment.adapter.getData().get(0).getId(), next.getStringExtra("classroom_id"));
    }
}
