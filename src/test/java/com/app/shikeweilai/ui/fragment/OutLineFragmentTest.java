/*
 * Opens LiveActivity for a classroom id and waits until the OutLineFragment instance has its
 * lessons. It then taps lessons by name and checks which screen each tap starts. Free or bought
 * courses start LivePlayActivity with a live or replay URL, an unbought paid course starts
 * OrderPayActivity, and an expired token starts LoginActivity. press only taps and drains the
 * looper. tap also waits until an activity has been started or AppConfig.tokenExpired is set, then
 * takes the started Intent. The outline comes from the static OutLineFragment.getInstance(), so
 * each test destroys its activity in closeCourse.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.ui.activity.OrderPayActivity;
import com.app.shikeweilai.utils.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The live course (LiveActivity) and the taps on its outline's lessons. */
public class OutLineFragmentTest extends ServerTest {
    private ActivityController<LiveActivity> controller;
    private LiveActivity course;

    /** Closing the course lets the next test's course build a new outline. */
    @After
    public void closeCourse() {
        controller.destroy();
    }

    /**
     * Every test calls this first, which sets controller and course for closeCourse and tap.
     */
    private OutLineFragment open(String classroomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("classroom_id", classroomId);
        controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        course = controller.get();
        // The outline is read through the static getInstance(), not looked up in the activity's
        // fragment manager.
        OutLineFragment outline = OutLineFragment.getInstance();
        // adapter stays null or empty until the lesson list has arrived, so taps before this point
        // would find no lesson.
        waitFor(() -> outline.adapter != null && !outline.adapter.getData().isEmpty());
        return outline;
    }

    /** Taps the lesson; the row's state decides whether the server is asked. */
    private void press(OutLineFragment outline, String liveName) {
        for (int i = 0; i < outline.adapter.getData().size(); i++) {
            // The lesson is matched by exact live name and the first match wins. Its data index i
            // is used as the row position to click.
            if (outline.adapter.getData().get(i).getLive_name().equals(liveName)) {
                Rows.at(outline.rvOutLine, i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no lesson " + liveName);
    }

    /** Taps the lesson and returns the screen it opened once the server answered. */
    private Intent tap(OutLineFragment outline, String liveName) {
        press(outline, liveName);
        // peekNextStartedActivity leaves the Intent in place. getNextStartedActivity then takes
        // it, so the next tap in the same test looks at a fresh one. tokenExpired ends the wait
        // for the login path.
        waitFor(() -> shadowOf(course).peekNextStartedActivity() != null || AppConfig.tokenExpired);
        return shadowOf(course).getNextStartedActivity();
    }

    @Test
    public void aFreeCoursePlaysItsLiveAndReplayLessonsOnly() {
        signIn();
        OutLineFragment outline = open("501");
        assertEquals("一建经济直播精讲班", ((android.widget.TextView) course.findViewById(com.app.wkzx.R.id.tv_Title)).getText().toString());
        // Course 501 has four lessons. Lesson 2 opens live, lesson 1 opens its replay, and lessons
        // 3 and 4 start nothing.
        assertEquals(4, outline.adapter.getData().size());

        Intent live = tap(outline, "第2讲 经济效果评价");
        assertEquals(LivePlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://media.example.com/live/9002.flv", live.getStringExtra("play_url"));
        assertEquals("第2讲 经济效果评价", live.getStringExtra("title"));
        // A live lesson carries no tag, while a replay carries "回放", as checked below.
        assertNull(live.getStringExtra("tag"));
        // The tap also stores the lesson's channel id 9002, the same number that appears in its
        // play URL.
        assertEquals("9002", AppConfig.userInfo.getChannelId());

        Intent replay = tap(outline, "第1讲 资金时间价值");
        assertEquals("回放", replay.getStringExtra("tag"));
        assertEquals("https://media.example.com/replay/5011.mp4", replay.getStringExtra("play_url"));

        // press rather than tap, because no screen is expected. The assertNull then checks that
        // neither tap started an activity.
        press(outline, "第3讲 设备更新分析");
        press(outline, "第4讲 价值工程");
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void aPaidCourseOpensTheOrderUntilTheServerSaysItIsBought() {
        signIn();
        OutLineFragment outline = open("502");
        Intent order = tap(outline, "第1讲 项目管理目标");
        assertEquals(OrderPayActivity.class.getName(), order.getComponent().getClassName());
        // The classroom id is passed in as the string "502" but goes into goods_list as the number
        // 502.
        assertEquals("{\"goods_list\":[{\"classroom_id\":502}]}", order.getStringExtra("goods_list"));

        // After the server marks course 502 bought for this phone number, the same tap is expected
        // to play live instead of opening the order.
        server.markBought("13800000001", "502");
        Intent live = tap(outline, "第1讲 项目管理目标");
        assertEquals(LivePlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://media.example.com/live/9003.flv", live.getStringExtra("play_url"));
    }

    @Test
    public void aPaidLiveLessonsOrderListsTheLiveClassAndItsPrice() {
        signIn();
        Intent intent = tap(open("502"), "第1讲 项目管理目标");
        OrderPayActivity order = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        android.widget.LinearLayout goods = order.findViewById(com.app.wkzx.R.id.ll_Goods);
        waitFor(() -> goods.getChildCount() == 1);
        assertEquals("一建项目管理直播冲刺班  ￥680", ((android.widget.TextView) goods.getChildAt(0)).getText().toString());
        assertEquals("合计：￥680.00", ((android.widget.TextView) order.findViewById(com.app.wkzx.R.id.tv_Total)).getText().toString());
    }

    @Test
    public void anExpiredTokenSendsTheTapAndTheNextToLogin() {
        signIn();
        OutLineFragment outline = open("501");
        // Only the server forgets the token. The next tap is expected to set tokenExpired, show
        // the toast and open LoginActivity.
        server.expireToken(AppConfig.token);
        Intent login = tap(outline, "第2讲 经济效果评价");
        assertTrue(AppConfig.tokenExpired);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // tokenExpired is already true here, so tap's wait ends at once. The second tap must still
        // have started LoginActivity, now with tokenExpire set to true.
        login = tap(outline, "第2讲 经济效果评价");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("tokenExpire", false));
    }
}
