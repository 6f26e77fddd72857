/*
 * Keeps the live chat send button in step with the chat box and moves the cursor to the end of the
 * text after each edit.
 */
package com.app.shikeweilai.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 直播间输入监听事件
 */
class ChatInputWatcher implements TextWatcher {
    final LiveChatFragment fragment;

    ChatInputWatcher(LiveChatFragment liveChatFragment) {
        this.fragment = liveChatFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the fragment's etChat field rather than the Editable argument, so an empty box
        // (length 0) disables sending.
        fragment.tvSend.setEnabled(fragment.etChat.getText().length() > 0);
        //把光标设置到文本末尾
        EditText etChat = fragment.etChat;
        etChat.setSelection(etChat.getText().length());
    }
}
