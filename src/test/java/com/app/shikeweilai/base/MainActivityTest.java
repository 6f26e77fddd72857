/*
 * Robolectric tests of MainActivity against the StubServer: switching tabs, a sticky EventBus
 * message choosing a tab, the double-back exit, the subject picker for guests and for signed-in
 * users, and token expiry through LoginActivity. open keeps the controller so that close can tear
 * the activity down, and every wait runs the main looper until the server's answers have been
 * applied.
 */
package com.app.shikeweilai.base;

import static com.app.shikeweilai.ui.activity.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.activity.DailyPracticeActivity;
import com.app.shikeweilai.ui.fragment.CourseFragment;
import com.app.shikeweilai.ui.fragment.HomePageFragment;
import com.app.shikeweilai.ui.fragment.MyQuestionBankFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainActivityTest extends ServerTest {
    private ActivityController<MainActivity> controller;

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void close() {
        // This is null when the test never called open; JUnit runs this before ServerTest's
        // stopServer, so the activity is destroyed while the server is still running.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static boolean shown(MainActivity main, String tag) {
        androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
        return tab != null && tab.isVisible();
    }

    /** The picker's subject with this name, laid out as the screen shows it. */
    private static View subject(MainActivity main, String name) {
        View content = main.subjectPopup.getContentView();
        // Measuring and laying out the popup content at 1080 by 1920 pixels gives the rows real
        // bounds before they are searched and clicked.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return find(content, name);
    }

    /**
     * A depth-first search by exact text: the first match in child order wins, and null means no
     * TextView carries the text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tabsOpenOnClickOrStickyMessageAndASecondBackWithinTwoSecondsExits() {
        signIn();
        MainActivity main = open();
        // The signed-in user's saved subject, id 11, comes back from the server, and no picker is
        // opened for that user.
        waitFor(() -> "11".equals(main.getSelectedSubjectId()));
        assertNull(main.subjectPopup);
        click(main.rbCurriculum);
        assertTrue(shown(main, "CourseFragment"));
        click(main.rbHomePage);
        assertTrue(shown(main, "HomePageFragment"));
        assertFalse(shown(main, "CourseFragment"));

        // The sticky message is posted while the activity is stopped, so the test checks that it
        // still takes effect once the activity is started and resumed again.
        controller.pause().stop();
        EventBus.getDefault().postSticky(new EventMessage(4));
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, "MineFragment"));
        assertFalse(shown(main, "HomePageFragment"));

        // Both presses come at once, so the second falls within two seconds; ShadowProcess records
        // the kill instead of ending the test run.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // Clears the recorded kill so that a later test's check starts from none.
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void aGuestMustPickASubjectWhichIsKeptInPreferences() {
        AppConfig.isGuest = true;
        MainActivity main = open();
        waitFor(() -> main.subjectPopup != null);
        // A guest cannot close the picker without choosing: a toast asks for a subject and the
        // popup stays open.
        click(main.subjectPopup.getContentView().findViewById(R.id.img_close));
        assertEquals("请选择考试科目", ShadowToast.getTextOfLatestToast());
        assertTrue(main.subjectPopup.isShowing());

        click(subject(main, "二级建造师"));
        assertNull(main.subjectPopup);
        assertEquals("12", AppConfig.getString("defaultSubjectId"));
        assertEquals("二级建造师", AppConfig.getString("defaultSubjectName"));
        // The seed user stored on the server keeps subject 11, so the guest's pick went only into
        // preferences.
        assertEquals(11, server.store().userByPhone("13800000001").get("subject_id").getAsInt());
    }

    @Test
    public void aGuestsPickReachesTheCourseTabCreatedAfterwards() {
        AppConfig.isGuest = true;
        MainActivity main = open();
        waitFor(() -> main.subjectPopup != null);
        click(subject(main, "初级会计"));
        // The course tab is created only after the pick, so its list must follow the picked
        // subject rather than the start-up one.
        click(main.rbCurriculum);
        View tab = CourseFragment.getInstance().getView();
        RecyclerView list = tab.findViewById(R.id.rv_Curriculum);
        // The adapter fills once the server answers, so the test waits for the row count instead
        // of asserting straight away.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("初级会计", ((TextView) tab.findViewById(R.id.tv_Subject_Name)).getText().toString());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());  // not 一级建造师's too
        assertEquals("初级会计实务精讲班", Rows.text(list, 0, R.id.tv_Recommend_Class_Title));
    }

    @Test
    public void aSignedInUsersSwitchReachesTheBankTabShownAfterwards() {
        signIn();
        MainActivity main = open();
        waitFor(() -> "11".equals(main.getSelectedSubjectId()));
        // Opening the bank tab and then leaving it makes the tab exist but be hidden when the
        // subject changes.
        click(main.rbInformation);
        click(main.rbHomePage);
        // loadSubjects is called directly because a signed-in user gets no picker at start.
        main.loadSubjects();
        waitFor(() -> main.subjectPopup != null);
        click(subject(main, "初级会计"));
        waitFor(() -> "21".equals(main.getSelectedSubjectId()));

        click(main.rbInformation);
        View tab = MyQuestionBankFragment.getInstance().getView();
        assertEquals("初级会计", ((TextView) tab.findViewById(R.id.tv_Subject_Name)).getText().toString());
        click(tab.findViewById(R.id.tv_Daily_Practice));
        // The practice screen's subject_id extra must carry the new id 21, not the start-up 11.
        Intent daily = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyPracticeActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals("21", daily.getStringExtra("subject_id"));
    }

    /** The id of the first recommended course on the home tab (a static singleton), or null. */
    private static String firstCourse() {
        RecyclerView list = HomePageFragment.getInstance().getView().findViewById(R.id.rv_Recommended);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Returns null for an empty list, so a wait cannot mistake a list that is still loading
        // for a wrong first course.
        return rows.isEmpty() ? null : ((CurriculumBean.DataBean.ListBean) rows.get(0)).getId();
    }

    @Test
    public void aSignedInUsersChoiceGoesToTheServerAndReloadsTheVisibleTabAndTheCloseButtonCloses() {
        signIn();
        MainActivity main = open();
        waitFor(() -> "11".equals(main.getSelectedSubjectId()));
        click(main.rbHomePage);
        // The first course is 1 while subject 11 is selected; after the switch to 21 it must
        // become 5, which is how the reload is detected.
        waitFor(() -> "1".equals(firstCourse()));
        main.loadSubjects();
        waitFor(() -> main.subjectPopup != null);
        assertTrue(subject(main, "一级建造师").getBackground() != null);
        // For a signed-in user the close button simply closes the picker, unlike in the guest
        // case.
        click(main.subjectPopup.getContentView().findViewById(R.id.img_close));
        assertNull(main.subjectPopup);

        main.loadSubjects();
        waitFor(() -> main.subjectPopup != null);
        click(subject(main, "初级会计"));
        waitFor(() -> "5".equals(firstCourse()));
        assertEquals("5", firstCourse());
        // The switch reaches the server, the preferences and the activity's own selected name.
        assertEquals(21, server.store().userByPhone("13800000001").get("subject_id").getAsInt());
        assertEquals("21", AppConfig.getString("defaultSubjectId"));
        assertEquals("初级会计", main.getSelectedSubjectName());
    }

    @Test
    public void anExpiredTokenOpensTheLoginAndLoggingInReturnsToTheScreen() {
        signIn();
        // The token is expired on the server before open, so the start-up requests set
        // AppConfig.tokenExpired and start LoginActivity with a tokenExpire flag.
        server.expireToken(AppConfig.token);
        open();
        waitFor(() -> AppConfig.tokenExpired);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("tokenExpire", false));

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((TextView) screen.findViewById(R.id.edt_user)).setText("13800000001");
        ((TextView) screen.findViewById(R.id.edt_password)).setText("123456");
        click(screen.findViewById(R.id.txt_button));
        // Logging in from the expired state finishes the login screen and starts nothing new, as
        // the null check below confirms.
        waitFor(screen::isFinishing);
        assertFalse(AppConfig.tokenExpired);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("1", server.store().userForToken(AppConfig.token).get("id").getAsString());
    }
}
