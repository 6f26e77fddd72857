package com.app.shikeweilai.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.server.StubServer;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.SubjectView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SubjectPresenterImplTest {
    private StubServer server;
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

    @Before
    public void startServer() {
        server = StubServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        AppConfig.tokenExpired = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheSubjectTreeUserAndNewSubjectFromTheServer() {
        AppConfig.token = server.loginAs("13800000001");
        SubjectPresenterImpl presenter = new SubjectPresenterImpl(view);
        presenter.getSubjectList(context);
        waitFor(() -> groups != null);
        assertEquals(server.store().all("subject_groups").size(), groups.size());
        assertEquals("一级建造师", groups.get(0).getList().get(0).getName());

        presenter.getUserInfo(context);
        waitFor(() -> user != null);
        assertEquals("11", user.getSubject().getId());
        assertEquals(user, AppConfig.userInfo);

        presenter.updateSubject("21", context);
        waitFor(() -> chosen != null);
        assertEquals("21", chosen.getId());
    }

    @Test
    public void anExpiredTokenShowsTheServersMessageAndMarksTheToken() {
        AppConfig.token = server.loginAs("13800000001");
        server.expireToken(AppConfig.token);
        new SubjectPresenterImpl(view).getUserInfo(context);
        waitFor(() -> AppConfig.tokenExpired);
        assertTrue(AppConfig.tokenExpired);
        assertNull(user);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerShowsTheNetworkMessage() {
        server.stop();
        new SubjectPresenterImpl(view).getSubjectList(context);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(groups);
    }
}
