/*
 * Checks that MinePresenterImpl's sign-in reports the points it earns through showSignInSuccess,
 * with yesterday's sign-in already stored so that today's continues a streak.
 */
package com.app.shikeweilai.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.view.MineView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The Mine tab's sign-in rule: a streak earns more points per day (the tab itself: MineFragmentTest). */
public class MinePresenterImplTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null until showSignInSuccess runs, which is what the wait keys on; being boxed, it
     * keeps a real 0 apart from "not yet".
     */
    private Integer added;

    private final MinePresenterImpl presenter = new MinePresenterImpl(new MineView() {
        @Override
        public void showUserInfo(UserBean userBean) {
        }

        @Override
        public void showSignInState(int mNo) {
        }

        @Override
        public void showSignInSuccess(int jf) {
            added = jf;
        }
    });

    @Test
    public void aStreakEarnsMorePointsPerDay() {
        signIn();
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("user_id", 1);
        // LocalDate.toString gives the ISO form, such as 2024-05-01; with this record in place,
        // today's sign-in earns 10 points.
        yesterday.addProperty("date", LocalDate.now().minusDays(1).toString());
        server.store().add("sign_ins", yesterday);
        presenter.signIn(context);
        waitFor(() -> added != null);
        assertEquals(10, (int) added);
    }
}
