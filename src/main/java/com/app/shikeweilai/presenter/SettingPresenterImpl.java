/*
 * Sends setting changes and log-out requests to the server through Api and reports back to a
 * SettingView that onDestroy detaches. A setting is written to AppConfig only from the server's
 * data callback, so a failed request leaves the stored value as it was.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.SettingView;

/** Saves a setting once the server has taken it; a log-out ends on the device whatever the server answers. */
public class SettingPresenterImpl implements SettingPresenter {
    /**
     * Becomes null after onDestroy; the log-out callback checks it before touching the screen.
     */
    private SettingView view;

    public SettingPresenterImpl(SettingView view) {
        this.view = view;
    }

    @Override
    public void updateSetting(String name, String value, Context context) {
        Api.post("api/setting/update", context).params("name", name).params("value", value)
                .execute(new Api.Callback<Object>(Object.class) {
                    @Override
                    protected void onData(Object bean) {
                        // Runs only on a successful answer; the response body is ignored and the
                        // same name and value sent to the server are stored.
                        AppConfig.putString(name, value);
                    }
                });
    }

    @Override
    public void logOut(Context context) {
        Api.post("api/user/logout", context).execute(new Api.Callback<Object>(Object.class) {
            @Override
            protected void onData(Object bean) {
                // Success is routed into the failure handler, so the screen is told it is logged
                // out either way.
                onFailed(null);
            }

            @Override
            protected void onFailed(String msg) {
                if (view != null) view.onLoggedOut();
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
