/*
 * Has no Context or request of its own, and onDestroy detaches the view.
 */
package com.app.shikeweilai.presenter;

/**
 * Serves the live player screen: the chat tab sends its messages through it.
 */
public interface LivePlayPresenter {
    void sendMessage(String message);
    void onDestroy();
}
