/*
 * Contract for the settings screen's presenter; each request takes a Context, and onDestroy is
 * called when the screen ends.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/** Settings: saves one setting (on the server and on the device) and logs the user out. */
public interface SettingPresenter {
    void updateSetting(String name, String value, Context context);

    void logOut(Context context);

    void onDestroy();
}
