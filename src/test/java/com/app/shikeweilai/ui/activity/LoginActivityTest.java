/*
 * Drives the login screen under Robolectric against the test server from ServerTest, covering
 * password login, SMS-code login with its countdown, and WeChat login through WXEntryActivity and
 * BindPhoneActivity. Each test types into the screen's fields and clicks through click so that
 * queued main-looper work runs. It then waits for the server's answer and checks the saved token
 * against the server's store. Last, it checks that the next started activity is MainActivity with
 * a sticky EventMessage of code 0. The static helpers are public so other screen tests can reuse
 * them.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.wkzx.R;
import com.app.wkzx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginActivityTest extends ServerTest {
    /**
     * Performs the click and then drains the paused main looper, so handlers posted by the click
     * (toasts, view updates, activity starts) have run before the caller checks anything; without
     * the idle those effects would not yet be visible.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started next (by the screen or, for a request's answer, by the app). */
    public static Intent next(android.app.Activity screen) {
        // Consumes the intent from the shadow's queue, so a second call returns the start after
        // it, or null when none is left.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Requires the intent to target MainActivity and takes the sticky EventMessage off the default
     * EventBus, requiring code 0; removing it keeps the sticky event from reaching later tests,
     * and a missing event fails with a NullPointerException on getCode.
     */
    public static void assertOpensMainHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        EventMessage sticky = EventBus.getDefault().removeStickyEvent(EventMessage.class);
        assertEquals(0, sticky.getCode());
    }

    private LoginActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the test touches them.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void logsInWithAPasswordAfterTheServerRefusesAWrongOne() {
        // Starts as a guest so the check after a successful login shows the flag is cleared.
        AppConfig.isGuest = true;
        LoginActivity login = open(new Intent());
        // The quick-login link must be drawn both anti-aliased and underlined; each bit is tested
        // separately.
        int flags = login.txtQuick.getPaintFlags();
        assertTrue((flags & Paint.ANTI_ALIAS_FLAG) != 0 && (flags & Paint.UNDERLINE_TEXT_FLAG) != 0);
        login.edtUser.setText("13800000001");
        login.edtPassword.setText("wrong");
        click(login.txtButton);
        // The refusal arrives asynchronously, so the test waits for its toast; afterwards the
        // button must be enabled again and the screen still open, so a retry is possible.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login.txtButton.isEnabled());
        assertFalse(login.isFinishing());

        login.edtPassword.setText("123456");
        click(login.txtButton);
        // A correct password finishes the screen; the token held in memory must equal the one
        // persisted under the key token, and the server must map that token to the typed phone.
        waitFor(login::isFinishing);
        assertFalse(AppConfig.isGuest);
        assertEquals(AppConfig.token, AppConfig.getString("token"));
        assertEquals("13800000001", server.store().userForToken(AppConfig.token).get("phone").getAsString());
        assertOpensMainHome(next(login));
    }

    @Test
    public void logsInWithAnSmsCodeAfterThePhoneCheckAndCountsDownTheCode() {
        LoginActivity login = open(new Intent());
        // Tapping the quick link swaps the password block for the SMS-code block.
        click(login.txtQuick);
        assertEquals(View.VISIBLE, login.llCodeLog.getVisibility());
        assertEquals(View.GONE, login.llPassword.getVisibility());

        // Ten digits are rejected locally with a toast, and no code is issued on the server for
        // that number.
        login.edtPhone.setText("1380000000");
        click(login.txtGetCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("1380000000"));

        login.edtPhone.setText("13800000002");
        click(login.txtGetCode);
        // Once a code is sent the button is disabled and shows 60s; idling 20 seconds of
        // main-looper time leaves 40s, and 41 more (61 in all) runs past the end, so the label
        // resets and the button is enabled again.
        waitFor(() -> !login.txtGetCode.isEnabled());
        assertEquals("60s", login.txtGetCode.getText().toString());
        String code = server.smsCode("13800000002");
        assertNotNull(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("40s", login.txtGetCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals("获取验证码", login.txtGetCode.getText().toString());
        assertTrue(login.txtGetCode.isEnabled());

        // Picks a six-digit code sure to differ from the issued one, so the wrong-code toast
        // appears whatever code the server generated.
        login.edtSms.setText(code.equals("000000") ? "000001" : "000000");
        click(login.txtButton);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        login.edtSms.setText(code);
        click(login.txtButton);
        waitFor(login::isFinishing);
        // The SMS login for the second phone must land on user 2.
        assertEquals("2", server.store().userForToken(AppConfig.token).get("id").getAsString());
        assertOpensMainHome(next(login));
    }

    @Test
    public void weChatWithoutTheAppShowsTheMessageAndAnUnboundAccountBindsAPhone() {
        // The controller is kept so later intents reach this same instance through newIntent.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        LoginActivity login = controller.get();
        click(login.findViewById(R.id.img_WeChat));
        // With no WeChat app installed in the test environment, the button only shows the
        // not-installed message and starts nothing.
        assertEquals("您未安装最新版本微信，不支持微信登录，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());

        // WeChat answers WXEntryActivity, which hands the authorisation code to the login screen.
        SendAuth.Resp granted = new SendAuth.Resp();
        // The code c1 is what later ties the WeChat account to a user: the bind screen receives it
        // as wx_c1.
        granted.code = "c1";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).get();
        entry.onResp(granted);
        Intent code = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), code.getComponent().getClassName());
        // Delivering WXEntryActivity's intent to the running login screen sends the code to the
        // server; with no account linked yet, the screen starts BindPhoneActivity with bind_type
        // wx_c1.
        controller.newIntent(code);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = next(login);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx_c1", bind.getStringExtra("bind_type"));

        BindPhoneActivity form = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        // Binding needs only phone and SMS code, so the password field is hidden.
        assertEquals(View.GONE, form.edtPassword.getVisibility());
        form.edtPhone.setText("13800000001");
        click(form.txtGetCode);
        waitFor(() -> server.smsCode("13800000001") != null);
        form.edtSms.setText(server.smsCode("13800000001"));
        click(form.txtButton);
        waitFor(form::isFinishing);
        assertOpensMainHome(next(form));
        assertEquals("wx_c1", server.store().userByPhone("13800000001").get("openid").getAsString());

        // Clearing the token makes the next check prove a fresh login; the same code c1 now
        // matches the bound account, so the screen logs in as user 1 directly instead of opening
        // the bind form.
        AppConfig.token = "";
        controller.newIntent(new Intent().putExtra("code", "c1"));
        waitFor(login::isFinishing);
        assertEquals("1", server.store().userForToken(AppConfig.token).get("id").getAsString());
        assertOpensMainHome(next(login));
    }
}
