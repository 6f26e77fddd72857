/*
 * Opens each question-bank screen, waits for its rv_List rows, reads their texts and taps them,
 * checking the intent each tap starts. The static helpers share one pattern: open starts a screen
 * with one string extra, and row waits until position i is bound with a tv_Title view. text reads
 * a TextView, and next clicks, drains the main looper and takes the started intent. Data comes
 * from the test server after signIn, plus records the tests add to its store.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My banks, practice records, daily practice and the packages on sale. */
public class MyQuestionScreensTest extends ServerTest {

    /**
     * value may be null; the hub and record screens are opened with key x and no value, so they
     * get no meaningful extra.
     */
    static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.rv_List);
        // A row counts as ready only once its holder exists and its view contains tv_Title, so the
        // returned view can be read with text.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null
                && list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_Title) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent next(Activity a, View clicked) {
        clicked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so each call returns a newer
        // start, or null.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void myBanksListTheCollectedBanksWhichOpen() {
        signIn();
        // A collect record of type 4 for item 2 by user 1 puts bank 2 in the list, and its Start
        // button passes 2 on as classroom_id.
        JsonObject c = new JsonObject();
        c.addProperty("user_id", 1);
        c.addProperty("type", "4");
        c.addProperty("item_id", "2");
        server.store().add("collects", c);
        MyQuestionActivity hub = open(MyQuestionActivity.class, "x", null);
        Intent mine = next(hub, hub.findViewById(R.id.ll_My_Bank));
        MyQuestionItemActivity a = Robolectric.buildActivity(MyQuestionItemActivity.class, mine).setup().get();
        View bank = row(a, 0);
        assertEquals("一建管理冲刺题库", text(bank, R.id.tv_Title));
        Intent details = next(a, bank.findViewById(R.id.tv_Start));
        assertEquals(QuestionBankDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("classroom_id"));
    }

    @Test
    public void recordsShowHandedInPapersWithScoresAndOpenPapersToGoOn() {
        signIn();
        // The first attempt, whose id is kept, is listed on the default tab with its score; the
        // second, given 120, shows as 2 minutes used once the tab is switched.
        String done = Attempts.add(server, 1, 600);
        Attempts.add(server, 0, 120);
        TopicRecordActivity a = open(TopicRecordActivity.class, "x", null);
        View record = row(a, 0);
        assertEquals("得分：7分", text(record, R.id.tv_Count));
        assertEquals(done, next(a, record).getStringExtra("log_exam_id"));
        // tvType switches the list to papers not yet handed in.
        a.tvType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View open = row(a, 0);
        assertEquals("已用时：2分钟", text(open, R.id.tv_Count));
        // Going on with an open paper starts ExamTopicsActivity for paper 101.
        Intent exam = next(a, open);
        assertEquals(ExamTopicsActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("101", exam.getStringExtra("exam_id"));
    }

    @Test
    public void dailyPracticeListsTheSubjectsDailyPapersAndStartsOne() {
        signIn();
        // subject_id 11 selects that subject's daily papers; Begin starts paper 107 and passes the
        // daily-practice title.
        DailyPracticeActivity a = open(DailyPracticeActivity.class, "subject_id", "11");
        View paper = row(a, 0);
        assertEquals("一建经济模拟卷二", text(paper, R.id.tv_Title));
        Intent exam = next(a, paper.findViewById(R.id.tv_Begin));
        assertEquals("107", exam.getStringExtra("exam_id"));
        assertEquals("每日一练", exam.getStringExtra("title"));
    }

    @Test
    public void packagesOnSaleOpenTheirBank() {
        signIn();
        BuyPackageActivity a = open(BuyPackageActivity.class, "subject_id", "11");
        // Waits for both packages before tapping the second, which opens bank 2's details.
        waitFor(() -> a.adapter.getData().size() == 2);
        Intent details = next(a, row(a, 1));
        assertEquals(QuestionBankDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("classroom_id"));
    }
}
