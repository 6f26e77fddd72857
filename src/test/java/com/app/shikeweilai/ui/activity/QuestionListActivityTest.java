/*
 * Tests the question list screen, whose layout depends on the topic_id extra. Topic 1 fills
 * testPaperAdapter with papers that a year popup can filter. Topic 4 fills sectionAdapter with
 * sections that unfold into nested paper lists. Topic 666 fills packageAdapter with packages that
 * open the bank detail screen. Every tapped paper starts ExamTopicsActivity with its exam id and
 * the topic name as title. row() waits for a holder at a position but does not lay the list out
 * itself.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class QuestionListActivityTest extends ServerTest {

    QuestionListActivity open(String topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class)
                .putExtra("subject_id", "11").putExtra("topic_id", topicId);
        return Robolectric.buildActivity(QuestionListActivity.class, intent).setup().get();
    }

    /**
     * Waits until the view holder at position i is bound, then returns its item view. Callers lay
     * out lists that are not already on screen before calling it.
     */
    static View row(RecyclerView list, int i) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listsTheCategorysPapersFiltersByYearAndOpensAPaper() {
        signIn();
        QuestionListActivity a = open("1");
        // The years come in their own answer, which may arrive after the papers.
        waitFor(() -> a.testPaperAdapter.getData().size() == 2 && "历年真题".equals(a.topicName)
                && "全部年份".equals(a.tvYear.getText().toString()));
        // Papers, topic name and the year label come in separate answers. The awaited condition
        // covers all three before the popup is opened.
        assertEquals("全部年份", a.tvYear.getText().toString());
        // Tapping the year label opens a popup whose list has the id recycle_droplist.
        a.tvYear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView years = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycle_droplist);
        years.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        years.layout(0, 0, 300, 600);
        row(years, 2).performClick();                                 // 2023
        // Choosing a year refilters the two papers down to the single 2023 paper.
        waitFor(() -> a.testPaperAdapter.getData().size() == 1);
        ExaminationPaperBean.DataBean.ListBean paper = a.testPaperAdapter.getData().get(0);
        assertEquals("2023年一建经济真题", paper.getName());

        // The exam screen receives the paper's id (102) and the topic name as its title extra.
        row(a.rvQuestionList, 0).performClick();
        Intent exam = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamTopicsActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("102", exam.getStringExtra("exam_id"));
        assertEquals("历年真题", exam.getStringExtra("title"));
    }

    @Test
    public void aSectionUnfoldsToItsPapers() {
        signIn();
        QuestionListActivity a = open("4");
        waitFor(() -> a.sectionAdapter.getData().size() == 2 && a.topicName != null);
        // Tapping a section row loads its papers into that section's data. Until then getData() is
        // null, which is what the wait checks.
        row(a.rvQuestionList, 0).performClick();
        waitFor(() -> a.sectionAdapter.getData().get(0).getData() != null);
        // The row is fetched again because rebinding may have replaced the view that was tapped.
        RecyclerView papers = row(a.rvQuestionList, 0).findViewById(R.id.rv_Section);
        assertEquals(View.VISIBLE, papers.getVisibility());
        // Position 1 of the nested list is the section's second paper. Its start button opens exam
        // 105 under the title 章节练习.
        assertEquals("等值计算练习", ((TextView) row(papers, 1).findViewById(R.id.tv_Name)).getText().toString());
        row(papers, 1).findViewById(R.id.tv_Begin).performClick();
        Intent exam = shadowOf(a).getNextStartedActivity();
        assertEquals("105", exam.getStringExtra("exam_id"));
        assertEquals("章节练习", exam.getStringExtra("title"));
    }

    @Test
    public void aVipPackageOpensItsBank() {
        signIn();
        QuestionListActivity a = open("666");
        waitFor(() -> a.packageAdapter.getData().size() == 2);
        // Each package row shows how many papers its bank holds.
        assertEquals("试卷数量: 3套", ((TextView) row(a.rvQuestionList, 0).findViewById(R.id.tv_Papers_Number)).getText().toString());
        row(a.rvQuestionList, 0).performClick();
        Intent bank = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionBankDetailsActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("1", bank.getStringExtra("classroom_id"));
        assertEquals("11", bank.getStringExtra("subject_id"));
        // Builds the detail screen from the very intent the package tap started. This proves that
        // its classroom and subject extras are enough to load the subject name.
        QuestionBankDetailsActivity details = Robolectric.buildActivity(QuestionBankDetailsActivity.class, bank).setup().get();
        waitFor(() -> details.tvSubjectName.getText().length() > 0);
        assertEquals("一级建造师", details.tvSubjectName.getText().toString());
    }

    @Test
    public void myBanksOpensTheUsersBanks() {
        // No signIn: the my-banks button starts MyQuestionActivity straight away, even for a
        // signed-out user and with no looper idle.
        QuestionListActivity a = open("1");
        a.tvMyPackage.performClick();
        assertEquals(MyQuestionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
