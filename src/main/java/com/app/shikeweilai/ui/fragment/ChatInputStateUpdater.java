package com.app.shikeweilai.ui.fragment;

import android.widget.EditText;

/**
 * Sets the chat box for a mute state: 0 mutes it with a muted hint and no focus, and any other
 * value enables it. It touches a view, so it must run on the main thread.
 */
class ChatInputStateUpdater implements Runnable {
    final int state;
    final LiveChatFragment chatFragment;

    ChatInputStateUpdater(LiveChatFragment fragment, int value) {
        chatFragment = fragment;
        state = value;
    }

    @Override
    public void run() {
        EditText etChat;
        boolean enabled;
        if (state == 0) {
            this.chatFragment.etChat.setHint("禁言中");
            etChat = this.chatFragment.etChat;
            enabled = false;
        } else {
            this.chatFragment.etChat.setHint("把你的疑问告诉老师吧~");
            etChat = this.chatFragment.etChat;
            enabled = true;
        }
        // Both focus flags change together, so a muted box cannot take focus from either touch or
        // keys.
        etChat.setFocusable(enabled);
        this.chatFragment.etChat.setFocusableInTouchMode(enabled);
    }
}
