/*
 * Tests the news tab of the main screen. openNews signs in, waits for subject 11, adds a new
 * NewsFragment over the content view and waits for its category tabs. page reads a
 * NewsTypeFragment by index from the child fragment manager and waits for its first news. row
 * measures a list at full width with unbounded height and returns the view holder at a position.
 * The test instance itself subscribes to EventBus, but only around the empty-state tap.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.ExamCalendarActivity;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.utils.EventMessage;
import com.app.wkzx.R;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class NewsFragmentTest extends ServerTest {
    private ActivityController<MainActivity> controller;
    /**
     * This holds the activity whose started intents the tests read.
     */
    private MainActivity host;

    @After
    public void closeHost() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The news tab in the main screen, once the signed-in user's subject (11) is known. */
    private NewsFragment openNews() {
        signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = controller.get();
        waitFor(() -> "11".equals(host.getSelectedSubjectId()));
        NewsFragment news = new NewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        waitFor(() -> news.tablayout.getTabCount() > 0);
        return news;
    }

    private static NewsTypeFragment page(NewsFragment news, int position) {
        // The index in the child fragment list is treated as the tab position, and that fragment
        // must already exist.
        NewsTypeFragment page = (NewsTypeFragment) news.getChildFragmentManager().getFragments().get(position);
        waitFor(() -> page.newsTypeAdapter != null && !page.newsTypeAdapter.getData().isEmpty());
        return page;
    }

    private static View row(RecyclerView list, int position) {
        // An exact width with an unspecified height lets the list grow tall enough to bind every
        // row. If the requested position is not laid out, findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryTabsPagedNewsSubjectPickerAndNewSubject() {
        NewsFragment news = openNews();
        // Subject 11 has four news categories.
        assertEquals(4, news.tablayout.getTabCount());
        assertEquals("推荐", news.tablayout.getTitleView(0).getText().toString());
        assertEquals("考试动态", news.tablayout.getTitleView(1).getText().toString());
        assertEquals("一级建造师", news.tvSubjectName.getText().toString());

        NewsTypeFragment exams = page(news, 1);
        assertEquals(4, exams.newsTypeAdapter.getData().size());
        assertEquals("一级建造师考试报名时间公布", exams.newsTypeAdapter.getData().get(3).getName());
        // The head menu appears only on the recommended page, so this category page hides it.
        assertEquals(View.GONE, exams.llHeadMenu.getVisibility());
        View first = row(exams.newsTypeRecycle, 0);
        assertEquals("2026-03-19", ((TextView) first.findViewById(R.id.tv_Time)).getText().toString());
        click(first);
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), article.getComponent().getClassName());
        // Tapping a row opens the article page with that news item's id.
        assertEquals("10", article.getStringExtra("article_id"));

        NewsTypeFragment all = page(news, 0);
        // The first layout binds the footer, which loads page 2 for 12 items in all.
        row(all.newsTypeRecycle, 0);
        waitFor(() -> all.newsTypeAdapter.getData().size() == 12);
        // A second layout and idle must not load again: the count stays 12 and the page index
        // stays 2.
        row(all.newsTypeRecycle, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, all.newsTypeAdapter.getData().size());
        assertEquals(2, all.pageIndex);

        click(news.llSubjectName);
        // The subject picker is a popup window, so the test looks it up through the application's
        // shadow.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(news.tvSearch);
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchCriteriaActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("11", search.getStringExtra("subject_id"));

        // Changing to subject 21 reloads the categories, and that subject has three.
        news.updateSubject("21");
        waitFor(() -> news.tablayout.getTabCount() == 3);
        assertEquals("备考指导", news.tablayout.getTitleView(2).getText().toString());
    }

    @Test
    public void recommendedHeadHasTheFeaturedCarouselAndQuickMenuOnlyThere() {
        NewsFragment news = openNews();
        assertEquals(View.GONE, page(news, 2).llHeadMenu.getVisibility());
        NewsTypeFragment recommended = page(news, 0);
        assertEquals(View.VISIBLE, recommended.llHeadMenu.getVisibility());
        // The page total and the dot count both follow the two featured carousel pages.
        assertEquals("/2", recommended.tvSumPage.getText().toString());
        assertEquals(2, recommended.llDot.getChildCount());
        assertEquals(2, recommended.choicenessAdapter.getData().get(0).getChoiceness_news().size());
        // Each carousel page is itself a list, and row 1 of the first page opens article 3.
        RecyclerView carouselRows = row(recommended.rvChoieness, 0).findViewById(R.id.rv_Choiceness_Item);
        click(row(carouselRows, 1));
        assertEquals("3", shadowOf(host).getNextStartedActivity().getStringExtra("article_id"));

        click(recommended.getView().findViewById(R.id.sl_Curriculum_Choiceness));
        Intent courses = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseCenterActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals("11", courses.getStringExtra("subject_id"));
        click(recommended.slExamCalendar);
        assertEquals(ExamCalendarActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(recommended.slTestQuestions);
        // The question shortcut opens the question list with the topic id shown.
        Intent packages = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), packages.getComponent().getClassName());
        assertEquals("666", packages.getStringExtra("topic_id"));
    }

    /**
     * Filled by onEvent, which EventBus calls only while the test instance is registered.
     */
    private EventMessage posted;

    @Subscribe
    public void onEvent(EventMessage message) {
        posted = message;
    }

    @Test
    public void aCategoryWithoutNewsShowsTheEmptyStateWhoseButtonGoesHome() {
        // The extra category for subject 11 has no news and becomes the fifth tab, at index 4.
        server.store().add("news_categories", JsonParser.parseString("{\"id\":9,\"name\":\"空分类\",\"subject_id\":11}").getAsJsonObject());
        NewsFragment news = openNews();
        NewsTypeFragment empty = (NewsTypeFragment) news.getChildFragmentManager().getFragments().get(4);
        // An item count of 1 with no data means the list shows only its empty view.
        waitFor(() -> empty.newsTypeAdapter != null && empty.newsTypeRecycle.getAdapter().getItemCount() == 1);
        View emptyView = row(empty.newsTypeRecycle, 0);
        assertTrue(emptyView.findViewById(R.id.tv_Tip).isShown());
        assertEquals("暂无相关资讯哦~", ((TextView) emptyView.findViewById(R.id.tv_Tip)).getText().toString());
        EventBus.getDefault().register(this);
        // Unregistering in finally keeps the test instance from staying subscribed if the tap
        // throws.
        try {
            click(emptyView.findViewById(R.id.tv_Button));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The empty state's button posts code 0.
        assertEquals(0, posted.getCode());
    }
}
