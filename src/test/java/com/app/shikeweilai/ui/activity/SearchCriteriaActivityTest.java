package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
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

    private static int shown(RecyclerView list) {
        return ((View) list.getParent()).getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void findsEveryKindInTheStoreAndOpensAResult() {
        server.store().add("teachers", JsonParser.parseString("{\"id\":3,\"name\":\"王一建\",\"desc\":\"十年教龄\"}").getAsJsonObject());
        server.store().add("goods", JsonParser.parseString("{\"id\":5,\"name\":\"一建教材\",\"number\":12,\"now_price\":\"60\"}").getAsJsonObject());
        SearchCriteriaActivity page = open();
        search(page, "一建");
        waitFor(() -> shown(page.rvArticle) > 0);
        assertEquals(4, shown(page.rvCourse));
        assertEquals(1, shown(page.rvTeacher));
        assertEquals(2, shown(page.rvExam));
        assertEquals(10, shown(page.rvArticle));
        assertEquals(1, shown(page.rvGoods));

        tapRow(page.rvCourse, 0);
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.app.shikeweilai.ui.activity.CurriculumVideoPlaying", course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("classroom_id"));
        tapRow(page.rvArticle, 0);
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", article.getStringExtra("article_id"));
    }

    @Test
    public void anEmptyKeywordGetsTheServersMessageAndNoResults() {
        SearchCriteriaActivity page = open();
        search(page, "  ");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shown(page.rvArticle));
        assertEquals(View.GONE, page.pbLoading.getVisibility());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
