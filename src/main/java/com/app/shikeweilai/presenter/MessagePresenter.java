/*
 * getMessages takes a page number and the Context for its request, and onDestroy ends delivery.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Serves the message screen: loads the user's messages, and is released with the screen.
 */
public interface MessagePresenter {
    void getMessages(int page, Context context);

    void onDestroy();
}
