/*
 * Tests the home tab of the main screen. open writes a subject to user 1 on the server, signs in,
 * builds MainActivity and adds a fresh HomePageFragment over its content view, then waits until
 * banners and at least one course section have arrived and the activity reports that subject.
 * click taps a view, drains the main looper and pops the started intent, and screen reduces that
 * intent's component to a bare class name. Tabs collects the codes posted on EventBus when tab
 * buttons are tapped. The after method unregisters Tabs and tears down the host only when a test
 * set them up.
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

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.wkzx.R;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragmentTest extends ServerTest {
    /**
     * This is null when a test has already destroyed the host itself, which tells the after method
     * to skip it.
     */
    private ActivityController<MainActivity> host;
    private MainActivity main;
    private HomePageFragment home;
    private final Tabs tabs = new Tabs();

    public static class Tabs {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onTab(EventMessage message) {
            codes.add(message.getCode());
        }
    }

    @After
    public void unregister() {
        // Only one test registers the subscriber, so it is unregistered only when it is
        // registered.
        if (EventBus.getDefault().isRegistered(tabs)) {
            EventBus.getDefault().unregister(tabs);
        }
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    /** The home tab of a signed-in user whose subject is given, once its sections arrived. */
    private void open(int subjectId) {
        JsonObject subject = new JsonObject();
        subject.addProperty("subject_id", subjectId);
        // The user record is changed before signIn, so the user the app loads already has this
        // subject.
        server.store().update("users", 1, subject);
        signIn();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        main = host.get();
        home = new HomePageFragment();
        // A new fragment is added over the activity's content view, and the test keeps a direct
        // reference to its fields.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        waitFor(() -> home.rvBanner.getAdapter() != null && home.curriculumAdapter.getData().size() + home.publicClassAdapter.getData().size() > 0
                && String.valueOf(subjectId).equals(main.getSelectedSubjectId()));
    }

    private Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private String screen(Intent intent) {
        // The replacement drops everything up to the last dot, so both a relative name such as
        // .ui.activity.LiveListActivity and a fully qualified name end as LiveListActivity.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void showsTheSubjectsSectionsAndOpensWhatTheyLeadTo() {
        open(11);
        // Four recommended courses and three laid-out live rows are expected for subject 11.
        waitFor(() -> home.curriculumAdapter.getData().size() == 4 && home.rvLive.getChildCount() == 3);
        assertEquals("一级建造师", home.tvSubjectName.getText().toString());
        assertEquals(3, home.rvBanner.getAdapter().getItemCount());
        // Each banner page gets one dot, so the dot count follows the banner count.
        assertEquals(3, home.llDot.getChildCount());
        assertEquals(View.VISIBLE, home.imgSingleBanner.getVisibility());
        assertEquals("第2讲 经济效果评价", ((TextView) home.rvLive.getChildAt(0).findViewById(R.id.tv_Title)).getText().toString());
        assertEquals("直播中", ((TextView) home.rvLive.getChildAt(0).findViewById(R.id.tv_Time)).getText().toString());
        assertEquals(3, home.publicClassAdapter.getData().size());
        // The carousel moves on by itself and the dot of the page shown widens.
        assertEquals(AppConfig.dp2px(10), home.llDot.getChildAt(0).getLayoutParams().width);
        // Advancing the paused main looper's clock by four seconds lets the carousel step once.
        // The widened dot moves from page 0 to page 1, and page 0 drops to 5dp.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(AppConfig.dp2px(10), home.llDot.getChildAt(1).getLayoutParams().width);
        assertEquals(AppConfig.dp2px(5), home.llDot.getChildAt(0).getLayoutParams().width);

        assertEquals("https://example.com/activities/enroll", click(home.imgSingleBanner).getStringExtra("url"));
        // The banner list's layout manager returns the view for page 1, and the intent started
        // from it carries that banner's address.
        assertEquals("https://example.com/activities/2", click(home.rvBanner.getLayoutManager().findViewByPosition(1)).getStringExtra("url"));
        Intent search = click(home.tvSearch);
        assertEquals("SearchCriteriaActivity", screen(search));
        assertEquals("11", search.getStringExtra("subject_id"));
        assertEquals(AppConfig.serviceUrl, click(home.tvService).getStringExtra("url"));
        assertEquals("LiveListActivity", screen(click(home.getView().findViewById(R.id.tv_Live))));
        assertEquals("LiveListActivity", screen(click(home.tvMoreLive)));
        assertEquals("PublicClassActivity", screen(click(home.getView().findViewById(R.id.tv_Audition))));
        // The more-classes link passes the current subject id, 11, along.
        assertEquals("11", click(home.tvMoreClass).getStringExtra("subject_id"));
        assertEquals("CourseCenterActivity", screen(click(home.tvMoreRecommendedClass)));
        // These row taps start activities synchronously, so no idle is needed before reading the
        // intent.
        home.rvClass.getChildAt(1).performClick();
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("classroom_id"));
        home.rvRecommended.getChildAt(0).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals("CurriculumVideoPlaying", screen(course));
        assertEquals("1", course.getStringExtra("classroom_id"));

        // The subscriber is registered only now, so earlier taps leave no codes. The exercise tab
        // then posts 2 and the personal centre posts 4, in that order.
        EventBus.getDefault().register(tabs);
        click(home.getView().findViewById(R.id.tv_Exercise));
        click(home.getView().findViewById(R.id.tv_Personal_Center));
        assertEquals(List.of(2, 4), tabs.codes);
    }

    @Test
    public void aLiveRowPlaysWhenOnOpensTheCourseOtherwiseAndAsksAGuestToSignIn() {
        open(11);
        waitFor(() -> home.rvLive.getChildCount() == 3);
        home.rvLive.getChildAt(0).performClick();
        // Tapping a row that is on air first fetches a play address, so the test peeks without
        // removing the intent until one has been started.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("LivePlayActivity", screen(play));
        assertEquals("https://media.example.com/live/9002.flv", play.getStringExtra("play_url"));
        assertEquals("第2讲 经济效果评价", play.getStringExtra("title"));
        // Playing the live also stores its channel in the shared user info.
        assertEquals("9002", AppConfig.userInfo.getChannelId());

        home.rvLive.getChildAt(1).performClick();
        // Row 1 opens the live course by live id, while row 2 opens it by classroom id.
        Intent paid = shadowOf(main).getNextStartedActivity();
        assertEquals("LiveActivity", screen(paid));
        assertEquals("5021", paid.getStringExtra("live_id"));
        home.rvLive.getChildAt(2).performClick();
        Intent later = shadowOf(main).getNextStartedActivity();
        assertEquals("LiveActivity", screen(later));
        assertEquals("501", later.getStringExtra("classroom_id"));

        // AppConfig.isGuest is static state read by the row tap. With it set, the same on-air row
        // sends the user to sign in instead.
        AppConfig.isGuest = true;
        home.rvLive.getChildAt(0).performClick();
        assertEquals("LoGoSignInActivity", screen(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void emptySectionsAreHiddenAndTheRecommendedPagesEnd() {
        open(21);
        // Subject 21 has one recommended course, so the recommended list has two children: that
        // course and the load-more footer.
        waitFor(() -> home.curriculumAdapter.getData().size() == 1 && home.rvRecommended.getChildCount() == 2);
        assertEquals(View.GONE, home.llLive.getVisibility());
        assertEquals(View.VISIBLE, home.llClass.getVisibility());
        // The footer's end view being visible means the recommended list has no further pages.
        assertEquals(View.VISIBLE, home.rvRecommended.getChildAt(1).findViewById(R.id.load_more_load_end_view).getVisibility());

        JsonObject subject = new JsonObject();
        subject.addProperty("subject_id", 12);
        server.store().update("users", 1, subject);
        // Hiding and then showing the fragment is what makes it read the user again. After that
        // the subject shown becomes 12's, and its empty class and recommended sections are hidden.
        main.getSupportFragmentManager().beginTransaction().hide(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(home).commitNow();
        waitFor(() -> home.llClass.getVisibility() == View.GONE && home.llRecommended.getVisibility() == View.GONE);
        assertEquals("二级建造师", home.tvSubjectName.getText().toString());
        assertEquals(View.GONE, home.llLive.getVisibility());
    }

    @Test
    public void aPullOrTheTimerReloadsAndAUserWithoutSubjectGetsThePicker() {
        open(11);
        waitFor(() -> home.liveNoticeAdapter.getData().size() == 3);
        JsonObject live = new JsonObject();
        live.addProperty("id", 5011);
        live.addProperty("start_in_minutes", 30);
        live.addProperty("minutes", 60);
        server.store().add("today_lives", live);
        // The refresh task is run directly rather than waiting for its timer, with the adapter's
        // current list as input.
        new LiveRefreshTask(home, home.liveNoticeAdapter.getData()).run();
        waitFor(() -> home.liveNoticeAdapter.getData().size() == 4);
        // The live entry added on the server appears as the fourth row.
        assertEquals("第1讲 资金时间价值", home.liveNoticeAdapter.getData().get(3).getLive_name());

        server.store().remove("recommended_courses", 1);
        // Calling the refresh handler directly does what a pull does. With recommended course 1
        // removed, three remain and the list starts at id 2.
        new PullRefreshHandler(home).onRefreshBegin(home.pullDownRefreshLayout);
        waitFor(() -> home.curriculumAdapter.getData().size() == 3);
        assertEquals("2", home.curriculumAdapter.getData().get(0).getId());

        JsonObject none = new JsonObject();
        // Subject 0 stands for a user with no subject, and loading that user makes the home tab
        // show the subject picker as a popup.
        none.addProperty("subject_id", 0);
        server.store().update("users", 1, none);
        home.presenter.getUserInfo(main);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
    private static long timerThreads() {
        // java.util.Timer names its threads Timer-N by default. Other timers in the process match
        // too, which is why the test compares against a baseline.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void theLiveListsRefreshTimerEndsWithTheScreen() {
        // The count is taken before the screen opens, so timer threads started elsewhere are not
        // mistaken for the home tab's.
        long before = timerThreads();
        open(11);
        waitFor(() -> home.liveNoticeAdapter.getData().size() == 3 && timerThreads() == before + 1);
        assertEquals(before + 1, timerThreads());
        host.pause().stop().destroy();
        // Setting the host to null stops the after method from destroying the host a second time.
        host = null;
        // A cancelled Timer thread ends shortly after the cancel and not during it, so the count
        // is polled back down to the baseline.
        waitFor(() -> timerThreads() == before);
        assertEquals(before, timerThreads());
    }
}
