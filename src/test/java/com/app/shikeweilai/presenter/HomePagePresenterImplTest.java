/*
 * Drives HomePagePresenterImpl against ServerTest's server and records what it tells a
 * hand-written HomePageView. Captured lists and strings go into fields, and the callbacks of
 * interest are logged as short tags in calls. Every presenter request answers asynchronously, so
 * each test fires its requests and then blocks in waitFor until the fields it checks are filled.
 * The three tests cover a full subject load with paging of the recommended courses, empty sections
 * being hidden, and an expired token ending the refresh.
 */
package com.app.shikeweilai.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.HomePageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HomePagePresenterImplTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tags are appended by the view callbacks; the tests only check whether a tag is present,
     * never the order.
     */
    private final List<String> calls = new ArrayList<>();
    private List<AdvertiseBean.DataBean.ListBean> banners;
    private String singleBanner;
    /**
     * Unlike the other captures, this list grows across pages because showRecommended adds to it,
     * so paging shows up as its size: 10 after page 1, then 12 after page 2.
     */
    private final List<CurriculumBean.DataBean.ListBean> courses = new ArrayList<>();
    private List<TrialVideoBean.DataBean.ListBean> trials;
    private List<ToDayLiveBean.DataBean.ListBean> lives;
    private UserBean.DataBean.SubjectBean subject;

    /**
     * Callbacks with empty bodies are not observed by any test.
     */
    private final HomePageView view = new HomePageView() {
        public void finishLoadMore() { calls.add("end"); }
        public void onLiveItemClick(int position) { }
        public void playLiveUrl(LiveUrlBean.DataBean dataBean) { }
        public void onSubjectSelected(UserBean.DataBean.SubjectBean bySubject) { subject = bySubject; calls.add("subject"); }
        public void showSingleBanner(String picUrl, String target) { singleBanner = picUrl + " " + target; calls.add("single"); }
        public void stopRefresh() { calls.add("stop"); }
        public void showBanners(List<AdvertiseBean.DataBean.ListBean> list) { banners = list; }
        public void hideClassList() { calls.add("hideClass"); }
        public void hideRecommended() { calls.add("hideRecommended"); }
        public void showRecommended(List<CurriculumBean.DataBean.ListBean> list) { courses.addAll(list); calls.add("page"); }
        public void showLiveList(List<ToDayLiveBean.DataBean.ListBean> list) { lives = list; }
        public void showTrialClasses(List<TrialVideoBean.DataBean.ListBean> list) { trials = list; }
    };
    /**
     * Built from the view field, so it relies on Java running field initialisers in textual order,
     * which puts view before presenter.
     */
    private final HomePagePresenterImpl presenter = new HomePagePresenterImpl(view);

    @Test
    public void loadsTheSectionsOfASubjectAndPagesTheRecommendedCourses() {
        signIn();
        // Adds eight subject-11 classrooms and lists each one as recommended, making twelve
        // recommendations in all with the server's own: a full first page of 10 and a short second
        // page of 2.
        for (int i = 0; i < 8; i++) {
            JsonObject course = JsonParser.parseString("{\"name\":\"加开班\",\"subject_id\":11,\"tags\":[],\"teacher_ids\":[]}").getAsJsonObject();
            JsonObject recommended = new JsonObject();
            // The store returns the saved record with its assigned id, and that id links the
            // recommendation to the classroom.
            recommended.add("id", server.store().add("classrooms", course).get("id"));
            server.store().add("recommended_courses", recommended);
        }
        presenter.getUserInfo(context);
        presenter.getAdvertise(40, context);
        presenter.getSingleBanner("3", "1", context);
        presenter.getTrialVideos(1, "11", 1, context);
        presenter.getTodayLive("11", context);
        presenter.getRecommendedCourses(1, 2, "11", context);
        // All six requests run at once, so the wait holds until every section has arrived rather
        // than any one.
        waitFor(() -> subject != null && banners != null && singleBanner != null && trials != null && lives != null && !courses.isEmpty());
        assertEquals("一级建造师", subject.getName());
        assertEquals(3, banners.size());
        assertEquals("https://example.com/activities/1", banners.get(0).getTarget());
        // The banner's picture comes back as an upload URL on the server's base URL, joined to its
        // target by the space that showSingleBanner inserts.
        assertEquals(server.baseUrl() + "api/upload/get?key=banner.png https://example.com/activities/enroll", singleBanner);
        assertEquals("一建全科精讲班", trials.get(0).getName());
        assertEquals("1", trials.get(0).getId());
        // The live class that is over is left out; the one on now lies within its own times.
        assertEquals(3, lives.size());
        ToDayLiveBean.DataBean.ListBean on = lives.get(0);
        assertTrue(AppConfig.isInTimeRange(on.getCurrent_time(), on.getMin_time(), on.getMax_time()));
        ToDayLiveBean.DataBean.ListBean later = lives.get(2);
        assertFalse(AppConfig.isInTimeRange(later.getCurrent_time(), later.getMin_time(), later.getMax_time()));
        assertEquals(10, courses.size());
        // A full first page of 10 must not signal the end of the list.
        assertFalse(calls.contains("end"));

        // Page 2 holds only the remaining 2, fewer than a page, so finishLoadMore is expected this
        // time.
        presenter.getRecommendedCourses(2, 2, "11", context);
        waitFor(() -> courses.size() > 10);
        assertEquals(12, courses.size());
        assertEquals("加开班", courses.get(11).getName());
        assertTrue(calls.contains("end"));
    }

    @Test
    public void emptySectionsAreHidden() {
        // By the assertions below, subject 12 has no trial videos and no recommendations, subject
        // 21 has no live class today, and banner position 9 is empty.
        presenter.getTrialVideos(1, "12", 1, context);
        presenter.getRecommendedCourses(1, 2, "12", context);
        presenter.getTodayLive("21", context);
        presenter.getSingleBanner("9", "1", context);
        // Empty sections call the hide methods instead of the show methods, while lives arrives as
        // an empty list rather than staying null.
        waitFor(() -> calls.contains("hideClass") && calls.contains("hideRecommended") && lives != null && calls.contains("single"));
        assertTrue(lives.isEmpty());
        assertTrue(calls.contains("stop"));
        assertFalse(calls.contains("page"));
        // showSingleBanner is still called, with a null picture and a null target, which string
        // concatenation renders as "null null".
        assertEquals("null null", singleBanner);
    }

    @Test
    public void anExpiredTokenEndsTheRefresh() {
        signIn();
        // The server now rejects the token that signIn just issued, so the user-info request
        // fails.
        server.expireToken(AppConfig.token);
        presenter.getUserInfo(context);
        waitFor(() -> calls.contains("stop"));
        // The failure sets AppConfig.tokenExpired and stops the refresh without ever selecting a
        // subject.
        assertTrue(AppConfig.tokenExpired);
        assertNull(subject);
    }
}
