package com.app.shikeweilai.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.view.MineView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The Mine tab's requests as MineFragment makes them (the fragment waits for MainActivity). */
public class MinePresenterImplTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private UserBean user;
    private Integer state;
    private Integer added;

    private final MinePresenterImpl presenter = new MinePresenterImpl(new MineView() {
        @Override
        public void showUserInfo(UserBean userBean) {
            user = userBean;
        }

        @Override
        public void showSignInState(int mNo) {
            state = mNo;
        }

        @Override
        public void showSignInSuccess(int jf) {
            added = jf;
        }
    });

    @Test
    public void showsTheUserAndSignsInOnceADay() {
        signIn();
        presenter.getUserInfo(context);
        presenter.getSignInState(context);
        waitFor(() -> user != null && state != null);
        assertEquals("张伟", user.getData().getRealname());
        assertEquals("120", user.getData().getVirtual_coin());
        assertEquals(0, (int) state);

        presenter.signIn(context);
        waitFor(() -> added != null);
        assertEquals(5, (int) added);
        state = null;
        user = null;
        presenter.getSignInState(context);
        presenter.getUserInfo(context);
        waitFor(() -> state != null && user != null);
        assertEquals(1, (int) state);
        assertEquals("125", user.getData().getVirtual_coin());

        // A second sign-in the same day adds nothing and says so.
        added = null;
        presenter.signIn(context);
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, added);
        assertEquals(125, server.store().find("users", 1).get("virtual_coin").getAsInt());
    }

    @Test
    public void aStreakEarnsMorePointsPerDay() {
        signIn();
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("user_id", 1);
        yesterday.addProperty("date", LocalDate.now().minusDays(1).toString());
        server.store().add("sign_ins", yesterday);
        presenter.signIn(context);
        waitFor(() -> added != null);
        assertEquals(10, (int) added);
    }
}
