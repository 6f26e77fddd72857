/*
 * Contract whose only method is the release call made when the screen ends.
 */
package com.app.shikeweilai.presenter;

/**
 * Serves the practice test screen; it only needs releasing with the screen.
 */
public interface TestPresenter {
    void onDestroy();
}
