/*
 * Passes each chat message straight back to the view, which sends it. No request is made here.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.view.LivePlayView;

/**
 * Hands the chat tab's messages to the live room, which owns the chat socket.
 */
public class LivePlayPresenterImpl implements LivePlayPresenter {
    private LivePlayView view;

    public LivePlayPresenterImpl(LivePlayView view) {
        this.view = view;
    }

    @Override
    public void sendMessage(String message) {
        // After onDestroy, messages are dropped silently.
        if (view != null) {
            view.sendMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
