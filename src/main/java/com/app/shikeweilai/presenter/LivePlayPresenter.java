package com.app.shikeweilai.presenter;

/**
 * Serves the live player screen; it only needs releasing with the screen.
 */
public interface LivePlayPresenter {
    void onDestroy();
}
