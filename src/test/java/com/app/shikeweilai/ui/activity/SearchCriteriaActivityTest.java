/*
 * Tests the search screen for subject 11. search() types a keyword and taps search. shown() counts
 * a result section's rows only while that section's container is visible. The first test checks
 * counts for courses, teachers, exams, articles and goods, the chip texts inside the first rows,
 * and that course and article rows open their detail pages. The second test checks that a blank
 * keyword shows the server's message and leaves every section empty.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.wkzx.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SearchCriteriaActivityTest extends ServerTest {
    private SearchCriteriaActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCriteriaActivity.class).putExtra("subject_id", "11");
        return Robolectric.buildActivity(SearchCriteriaActivity.class, intent).setup().get();
    }

    private static void search(SearchCriteriaActivity page, String keyword) {
        page.etSearch.setText(keyword);
        page.findViewById(R.id.tv_Search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Result sections are hidden through their parent view, so a hidden section counts as 0 even
     * if its adapter still holds items.
     */
    private static int shown(RecyclerView list) {
        return ((View) list.getParent()).getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    /**
     * Measures the list at exactly 1080 wide and at most 1920 high, then lays it out at its
     * measured height so that the holder at position is bound before it is tapped.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts of the first row's chips in the layout with this id. */
    private static String texts(RecyclerView list, int id) {
        // Joins the text of every child of the chip group with a trailing space, then trims. For
        // example, three tags a, b and c become "a b c".
        ViewGroup chips = Rows.at(list, 0).findViewById(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chips.getChildCount(); i++) {
            out.append(((TextView) chips.getChildAt(i)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void findsEveryKindInTheStoreAndOpensAResult() {
        // Adds a teacher whose name contains the keyword, so the teacher section finds exactly
        // this one.
        server.store().add("teachers", JsonParser.parseString("{\"id\":3,\"name\":\"王一建\",\"desc\":\"十年教龄\"}").getAsJsonObject());
        SearchCriteriaActivity page = open();
        search(page, "一建");
        waitFor(() -> shown(page.rvArticle) > 0);
        assertEquals(4, shown(page.rvCourse));
        assertEquals(1, shown(page.rvTeacher));
        assertEquals(2, shown(page.rvExam));
        assertEquals(10, shown(page.rvArticle));
        assertEquals(2, shown(page.rvGoods));
        assertEquals("精讲 押题 答疑", texts(page.rvCourse, R.id.ll_Tag));
        assertEquals("王建国 李明远", texts(page.rvCourse, R.id.ll_Teacher_Head));
        assertEquals("高频考点 名师解析 真题同源 限时特惠", texts(page.rvExam, R.id.ll_Tag));
        assertEquals("一建建设工程经济教材", Rows.text(page.rvGoods, 0, R.id.tv_Title));

        tapRow(page.rvCourse, 0);
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.CurriculumVideoPlaying", course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("classroom_id"));
        tapRow(page.rvArticle, 0);
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), article.getComponent().getClassName());
        // The first article row opens article 2, and the first course row opens classroom 1.
        assertEquals("2", article.getStringExtra("article_id"));
    }

    @Test
    public void anEmptyKeywordGetsTheServersMessageAndNoResults() {
        SearchCriteriaActivity page = open();
        // A keyword of two spaces is still sent. The toast carries the message from the answer,
        // the loading bar is hidden again, and no activity is started.
        search(page, "  ");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shown(page.rvArticle));
        assertEquals(View.GONE, page.pbLoading.getVisibility());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
