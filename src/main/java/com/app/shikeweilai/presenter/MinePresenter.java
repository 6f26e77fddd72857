/*
 * Each method starts one request with the given Context. onDestroy releases the view, so late
 * replies are ignored.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads the user's info and sign-in state for the mine tab and signs in.
 */
public interface MinePresenter {
    void getUserInfo(Context context);
    void getSignInState(Context context);
    void signIn(Context context);
    void onDestroy();
}
