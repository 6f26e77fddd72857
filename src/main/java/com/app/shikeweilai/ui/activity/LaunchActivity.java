/*
 * Reloads the saved values into AppConfig's guideFinished, token and isGuest before routing, so
 * later screens find them set.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher, also where BaseActivity sends a screen restored after the process was killed. It
 * shows nothing and routes: the guide on the first start, the main screen's home tab for a saved
 * token, the signed-out choice otherwise.
 */
public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-empty saved value counts as finished; an empty one means the guide never ended.
        AppConfig.guideFinished = !AppConfig.getString("guideFinished").isEmpty();
        AppConfig.token = AppConfig.getString("token");
        // No saved token means guest.
        AppConfig.isGuest = AppConfig.token.isEmpty();
        Intent intent;
        if (!AppConfig.guideFinished) {
            intent = new Intent(this, GuideActivity.class);
        } else if (!AppConfig.isGuest) {
            // Posted as sticky, so it is still delivered when MainActivity registers after it
            // starts.
            EventBus.getDefault().postSticky(new EventMessage(0));
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoGoSignInActivity.class);
        }
        startActivity(intent);
        // Finished, so Back from the next screen does not return to this blank screen.
        finish();
    }
}
