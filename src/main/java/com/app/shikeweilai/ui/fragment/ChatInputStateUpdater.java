/*
 * Applies a mute state to a LiveChatFragment's chat EditText when run, swapping its hint and
 * turning focus off or on.
 */
package com.app.shikeweilai.ui.fragment;

import android.widget.EditText;

class ChatInputStateUpdater implements Runnable {
    final int state;
    final LiveChatFragment chatFragment;

    ChatInputStateUpdater(LiveChatFragment fragment, int state) {
        chatFragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        EditText etChat = chatFragment.etChat;
        // Only 0 means muted; any other value, such as 1 or -1, enables input.
        boolean enabled = state != 0;
        etChat.setHint(enabled ? "把你的疑问告诉老师吧~" : "禁言中");
        etChat.setFocusable(enabled);
        etChat.setFocusableInTouchMode(enabled);
    }
}
