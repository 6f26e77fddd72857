/*
 * Signs in, opens the my tab of the main screen and checks the profile, the daily sign-in and the
 * messages link against the test server. The local click taps a view and drains the main looper,
 * and the host is torn down after the test.
 */
package com.app.shikeweilai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.MessageActivity;
import com.app.wkzx.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MineFragmentTest extends ServerTest {
    private ActivityController<MainActivity> host;

    @After
    public void closeHost() {
        host.pause().stop().destroy();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheUserSignsInOnceADayAndOpensTheMessages() {
        signIn();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        click(host.get().findViewById(R.id.rb_My));
        // The instance is read after the tab tap, when its view exists.
        MineFragment mine = MineFragment.getInstance();
        // The name and the sign-in label both arrive from the server, so the test waits for both.
        waitFor(() -> mine.tvName.length() > 0 && mine.tvSignInType.length() > 0);
        assertEquals("张伟", mine.tvName.getText().toString());
        assertEquals("当前积分：120", mine.tvIntegral.getText().toString());
        assertEquals("签到", mine.tvSignInType.getText().toString());

        // The first tap signs in and relabels the button. The second tap must be refused with a
        // notice.
        click(mine.getView().findViewById(R.id.ll_Sign_In));
        waitFor(() -> "已签到".contentEquals(mine.tvSignInType.getText()));
        assertEquals("签到成功,增加5个时刻币", ShadowToast.getTextOfLatestToast());
        click(mine.getView().findViewById(R.id.ll_Sign_In));
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The server total of 125 is the 120 shown before plus one reward of 5, so the second tap
        // added nothing.
        assertEquals(125, server.store().find("users", 1).get("virtual_coin").getAsInt());

        click(mine.getView().findViewById(R.id.tv_Message));
        assertEquals(MessageActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
