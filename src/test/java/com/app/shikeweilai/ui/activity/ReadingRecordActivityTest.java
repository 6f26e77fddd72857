package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.ReadingRecordBean;
import com.app.wkzx.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reading records and collections, both opened from the Mine tab. */
public class ReadingRecordActivityTest extends ServerTest {
    @Test
    public void recordsOfEachArticleTypeCanBeDeleted() {
        signIn();
        ReadingRecordActivity page = Robolectric.buildActivity(ReadingRecordActivity.class).setup().get();
        waitFor(() -> page.typeAdapter.getData().size() == 2 && page.adapter.getData().size() == 2);
        assertEquals("考试动态", MineScreens.text(page.rvType, 0, R.id.tv_Name));

        MineScreens.row(page.rvList, 0).findViewById(R.id.ll_Delete).performClick();
        waitFor(() -> page.adapter.getData().size() == 1);
        assertNull(server.store().find("reading_records", 1));

        MineScreens.row(page.rvType, 1).performClick();
        waitFor(() -> ((ReadingRecordBean.DataBean.ListBean) page.adapter.getData().get(0)).getId() == 3);
        assertEquals("2", page.typeId);
        assertEquals(1, page.adapter.getData().size());
        assertEquals(3, ((ReadingRecordBean.DataBean.ListBean) page.adapter.getData().get(0)).getId());
    }

    @Test
    public void collectionsListQuestionSetsForReviewAndLiveClasses() {
        signIn();
        MyCollectionActivity page = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        waitFor(() -> page.adapter.getData().size() == 2);
        assertEquals("【模拟试卷】", MineScreens.text(page.rvList, 0, R.id.tv_Type));
        assertEquals("收藏题目：3题", MineScreens.text(page.rvList, 0, R.id.tv_Number));
        MineScreens.row(page.rvList, 1).performClick();
        android.content.Intent review = shadowOf(page).getNextStartedActivity();
        assertEquals("复习", review.getStringExtra("tag"));
        assertEquals("2", review.getStringExtra("exam_id"));

        page.tvLive.performClick();
        waitFor(() -> page.liveAdapter.getData().size() == 1);
        assertEquals(android.view.View.GONE, page.rvList.getVisibility());
    }
}
