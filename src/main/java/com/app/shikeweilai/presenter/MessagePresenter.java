package com.app.shikeweilai.presenter;

/**
 * Serves the message screen; it only needs releasing with the screen.
 */
public interface MessagePresenter {
    void onDestroy();
}
