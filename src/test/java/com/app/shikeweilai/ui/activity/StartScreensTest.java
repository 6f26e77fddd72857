/*
 * Tests the start-up screens, using LoginActivityTest's helpers. next reads the started intent,
 * click taps and idles, and assertOpensMainHome checks the main screen. LaunchActivity routes on
 * two AppConfig values, guideFinished and the saved token. The guide sets guideFinished when its
 * last page is tapped, the signed-out choice leads to login, register or guest browsing, and
 * registration and password reset go through server SMS codes.
 */
package com.app.shikeweilai.ui.activity;

import static com.app.shikeweilai.ui.activity.LoginActivityTest.assertOpensMainHome;
import static com.app.shikeweilai.ui.activity.LoginActivityTest.click;
import static com.app.shikeweilai.ui.activity.LoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.fragment.GuideFragment;
import com.app.shikeweilai.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Launch routing, the guide and the signed-out choice. */
public class StartScreensTest extends ServerTest {
    /**
     * Each call builds a new LaunchActivity, so the route is read again from the current AppConfig
     * state.
     */
    private Intent launch() {
        return next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    @Test
    public void launchRoutesToTheGuideThenTheMainScreenWithATokenElseTheSignedOutChoice() {
        // In a fresh state the guide has not been finished, so launch goes to the guide first.
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        AppConfig.putString("guideFinished", "1");
        AppConfig.saveToken(server.loginAs("13800000001"));
        assertOpensMainHome(launch());
        assertFalse(AppConfig.isGuest);
        // An empty token sends launch to the signed-out choice, and the app is marked as a guest.
        AppConfig.saveToken("");
        assertEquals(LoGoSignInActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(AppConfig.isGuest);
    }

    @Test
    public void theGuideShowsEachStepWithItsDotAndTheLastPageOpensTheMainScreenForGood() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // One dot per guide page, three in all.
        assertEquals(3, guide.llDot.getChildCount());
        GuideFragment last = (GuideFragment) guide.mFragments.get(2);
        assertTrue(last.getView() != null && ((android.widget.ImageView) last.getView()).getDrawable() != null);
        // After moving to page 2 and idling, the selected dot is 26dp wide and the others keep
        // 13dp.
        guide.vpGuide.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppConfig.dp2px(26f), ((LinearLayout.LayoutParams) guide.llDot.getChildAt(2).getLayoutParams()).width);
        assertEquals(AppConfig.dp2px(13f), ((LinearLayout.LayoutParams) guide.llDot.getChildAt(0).getLayoutParams()).width);

        // Tapping a middle page starts nothing. Only the last page opens the main screen, finishes
        // the guide and stores guideFinished as "1", the value launch checks.
        click(((GuideFragment) guide.mFragments.get(1)).getView());
        assertEquals(null, next(guide));
        click(last.getView());
        assertOpensMainHome(next(guide));
        assertTrue(guide.isFinishing());
        assertEquals("1", AppConfig.getString("guideFinished"));
    }

    @Test
    public void theSignedOutChoiceLogsInRegistersOrBrowsesAsAGuest() {
        // An old token is saved first, so the expired-token extra is seen to clear the stored
        // token.
        AppConfig.saveToken("old");
        Intent expired = new Intent().putExtra("tokenExpire", true);
        LoGoSignInActivity choice = Robolectric.buildActivity(LoGoSignInActivity.class, expired).setup().get();
        assertEquals("", AppConfig.getString("token"));
        click(choice.tvLogo);
        Intent login = next(choice);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen receives the tokenExpire flag the choice screen was started with.
        assertTrue(login.getBooleanExtra("tokenExpire", false));

        // A fresh choice screen without the extra tests register and guest browsing. Browsing as a
        // guest sets isGuest.
        choice = Robolectric.buildActivity(LoGoSignInActivity.class).setup().get();
        click(choice.tvSignIn);
        assertEquals(RegisteredAccountActivity.class.getName(), next(choice).getComponent().getClassName());
        click(choice.tvStroll);
        assertOpensMainHome(next(choice));
        assertTrue(AppConfig.isGuest);
    }

    @Test
    public void registersAPhoneResetsAPasswordAndShowsTheAgreements() {
        RegisteredAccountActivity register = Robolectric.buildActivity(RegisteredAccountActivity.class).setup().get();
        assertEquals("注册", register.tvTitle.getText().toString());
        register.edtPhone.setText("13900000009");
        click(register.txtGetCode);
        // The code is sent by the server, so the test waits until the server records one for this
        // phone and then types it in.
        waitFor(() -> server.smsCode("13900000009") != null);
        register.edtSms.setText(server.smsCode("13900000009"));
        register.edtPassword.setText("pw9");
        click(register.txtButton);
        waitFor(register::isFinishing);
        assertOpensMainHome(next(register));
        // After registering, the saved token belongs to the new user, whose stored password is the
        // one typed.
        assertEquals("pw9", server.store().userForToken(AppConfig.token).get("password").getAsString());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset.edtPhone.setText("13800000002");
        click(reset.txtGetCode);
        waitFor(() -> server.smsCode("13800000002") != null);
        reset.edtSms.setText(server.smsCode("13800000002"));
        reset.edtPassword.setText("new2");
        click(reset.txtButton);
        waitFor(reset::isFinishing);
        // A reset on an existing phone changes that user's stored password on the server.
        assertEquals("new2", server.store().userByPhone("13800000002").get("password").getAsString());

        // The tag extra becomes the page title. The 隐私协议 tag shows the privacy_agreement string as
        // the content.
        ServiceAgreementActivity page = Robolectric.buildActivity(ServiceAgreementActivity.class,
                new Intent().putExtra("tag", "隐私协议")).setup().get();
        assertEquals("隐私协议", page.tvTitle.getText().toString());
        assertEquals(page.getString(com.app.wkzx.R.string.privacy_agreement), page.tvContent.getText().toString());
        assertEquals(View.VISIBLE, page.imgBack.getVisibility());
    }
}
