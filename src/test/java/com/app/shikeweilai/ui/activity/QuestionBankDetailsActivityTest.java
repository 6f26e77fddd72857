/*
 * Tests the question bank detail screen for bank 1 in subject 11. The tests check the header
 * fields and that the pay button shows only for an unbought bank. They check that the collect
 * button adds and then removes a server collect row. They switch subject through the popup list
 * and check that a paper's start button opens the exam screen. mFragments holds one fragment per
 * tab, and papers() reads the paper list inside a given tab.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.fragment.QuestionBankDetailsFragment;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class QuestionBankDetailsActivityTest extends ServerTest {

    /**
     * The classroom_id extra carries the bank id. It is the 1 that later shows up as the collect's
     * item_id and in the "bank:1" purchase.
     */
    QuestionBankDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionBankDetailsActivity.class)
                .putExtra("classroom_id", "1").putExtra("subject_id", "11");
        return Robolectric.buildActivity(QuestionBankDetailsActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper after the click so that handlers and popups the click posts have run
     * before the next assertion.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView papers(QuestionBankDetailsActivity a, int tab) {
        return a.mFragments.get(tab).getView().findViewById(R.id.rv_QuestionBankDetails);
    }

    @Test
    public void showsTheBankCollectsItSwitchesSubjectAndStartsAPaper() {
        signIn();
        QuestionBankDetailsActivity a = open();
        // Waits until all three tab fragments exist and the bank title and subject name are bound.
        waitFor(() -> a.mFragments.size() == 3 && a.tvTitle.getText().length() > 0 && a.tvSubjectName.getText().length() > 0);
        assertEquals("一建经济高频考点题库", a.tvTitle.getText().toString());
        // Three papers are shown in the header, matching the three rows the first tab is later
        // awaited to hold.
        assertEquals("共3套试卷", a.tvPloidy.getText().toString());
        assertEquals("￥99.00", a.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, a.tvPay.getVisibility());                     // not bought
        waitFor(() -> papers(a, 0).getAdapter().getItemCount() == 3);

        // The collect button toggles. The first tap stores a collect row whose item_id is the bank
        // id, and the second tap deletes it, leaving the table empty again.
        click(a.tvCollect);
        waitFor(() -> !server.store().all("collects").isEmpty());
        assertEquals("1", server.store().all("collects").get(0).getAsJsonObject().get("item_id").getAsString());
        click(a.tvCollect);
        waitFor(() -> server.store().all("collects").isEmpty());

        click(a.findViewById(R.id.tv_Cut));
        // The subject list lives in the most recently shown popup window. It gets a width of
        // exactly 300 and a height of at most 600 so that its rows are laid out and their view
        // holders exist.
        RecyclerView subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_Subject_List);
        subjects.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        subjects.layout(0, 0, 300, 600);
        subjects.findViewHolderForAdapterPosition(1).itemView.performClick();  // 建设工程项目管理: no paper
        // The subject name changes as soon as the row is tapped, without waiting for a server
        // answer.
        assertEquals("建设工程项目管理", a.tvSubjectName.getText().toString());
        subjects.findViewHolderForAdapterPosition(0).itemView.performClick();  // 建设工程经济
        RecyclerView all = papers(a, 0);
        // Switching back to the first subject reloads the all-papers tab, so the test waits for
        // three rows and a bound first holder.
        waitFor(() -> all.getAdapter().getItemCount() == 3 && all.findViewHolderForAdapterPosition(0) != null);

        all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Begin).performClick();
        Intent exam = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamTopicsActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("101", exam.getStringExtra("exam_id"));
    }

    @Test
    public void aBoughtBankHidesThePayButton() {
        signIn();
        // Uses the same "bank:" prefix and bank id 1 as open(), so the screen sees this bank as
        // bought.
        server.markBought("13800000001", "bank:1");
        QuestionBankDetailsActivity a = open();
        waitFor(() -> a.tvPay.getVisibility() == View.GONE);
        assertEquals(View.GONE, a.tvPay.getVisibility());
    }
}
