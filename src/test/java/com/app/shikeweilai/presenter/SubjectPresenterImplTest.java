/*
 * Checks SubjectPresenterImpl's three requests and its two kinds of failure against the test
 * server. Each SubjectView callback is captured into its own field, which stays null until that
 * callback runs. Successful loads are compared with the server's store and with
 * AppConfig.userInfo. Failures are read from Robolectric's latest toast and from
 * AppConfig.tokenExpired.
 */
package com.app.shikeweilai.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.SubjectView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SubjectPresenterImplTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private List<SubjectBean.DataBean> groups;
    private UserBean.DataBean user;
    private UserBean.DataBean.SubjectBean chosen;

    private final SubjectView view = new SubjectView() {
        @Override
        public void onUserSubjectLoaded(UserBean.DataBean.SubjectBean subject) {
            chosen = subject;
        }

        @Override
        public void onUserInfoLoaded(UserBean.DataBean entity) {
            user = entity;
        }

        @Override
        public void onSubjectListLoaded(List<SubjectBean.DataBean> group) {
            groups = group;
        }
    };

    @Test
    public void loadsTheSubjectTreeUserAndNewSubjectFromTheServer() {
        signIn();
        SubjectPresenterImpl presenter = new SubjectPresenterImpl(view);
        presenter.getSubjectList(context);
        waitFor(() -> groups != null);
        // The expected group count comes from the store itself, so the test follows whatever seed
        // data the server holds.
        assertEquals(server.store().all("subject_groups").size(), groups.size());
        assertEquals("一级建造师", groups.get(0).getList().get(0).getName());

        presenter.getUserInfo(context);
        waitFor(() -> user != null);
        assertEquals("11", user.getSubject().getId());
        // getUserInfo keeps the loaded user in AppConfig.userInfo as well as handing it to the
        // view.
        assertEquals(user, AppConfig.userInfo);

        // updateSubject answers with the newly chosen subject rather than the whole user.
        presenter.updateSubject("21", context);
        waitFor(() -> chosen != null);
        assertEquals("21", chosen.getId());
    }

    @Test
    public void anExpiredTokenShowsTheServersMessageAndMarksTheToken() {
        signIn();
        server.expireToken(AppConfig.token);
        new SubjectPresenterImpl(view).getUserInfo(context);
        waitFor(() -> AppConfig.tokenExpired);
        assertTrue(AppConfig.tokenExpired);
        // The expired response reaches neither the view's user field nor any success path, and the
        // toast shows the server's own message.
        assertNull(user);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerShowsTheNetworkMessage() {
        // Stopping the server before the request makes the connection itself fail, which is
        // reported with a fixed network message instead of any server text.
        server.stop();
        new SubjectPresenterImpl(view).getSubjectList(context);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(groups);
    }
}
