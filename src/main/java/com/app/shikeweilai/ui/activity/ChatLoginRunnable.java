/*
 * Built with a socket message and run on the main thread; it passes the message's count to the
 * live activity.
 */
package com.app.shikeweilai.ui.activity;

import org.json.JSONObject;

/**
 * Shows the chat's online count after a user entered or left the room; runs on the main thread.
 */
class ChatLoginRunnable implements Runnable {
    final LivePlaySocketClient client;
    final JSONObject message;

    ChatLoginRunnable(LivePlaySocketClient client, JSONObject message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public void run() {
        // optInt returns 0 when count is missing or not a number.
        client.liveActivity.showOnlineNumber(message.optInt("count"));
    }
}
