/*
 * Send action of the live chat. A click travels through ActionCallback's chain to onAction, which
 * wraps the typed text in a speak event, turns it into JSON with Gson and hands the string to the
 * fragment's presenter.
 */
package com.app.shikeweilai.ui.fragment;

import com.app.shikeweilai.bean.UserSendBean;
import com.app.shikeweilai.utils.ActionCallback;
import com.app.shikeweilai.utils.AppConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class SendMessageClickListener extends ActionCallback {
    final LiveChatFragment fragment;

    SendMessageClickListener(LiveChatFragment liveChatFragment) {
        this.fragment = liveChatFragment;
    }

    @Override
    public void onAction() {
        // Builds a "speak" event for the current session channel and sid, with the typed text as
        // its only value.
        UserSendBean speakBean = new UserSendBean();
        List<String> speakValues = new ArrayList<>();
        speakValues.add(fragment.etChat.getText().toString());
        speakBean.setEvent("speak");
        // Channel and sid are read from the global AppConfig.userInfo at click time, so the
        // message goes to whatever session it holds then.
        speakBean.setChannelId(AppConfig.userInfo.getChannelId());
        speakBean.setValues(speakValues);
        speakBean.setSid(AppConfig.userInfo.getSid());
        fragment.presenter.sendMessage(new Gson().toJson(speakBean));
        // The input is cleared only after sendMessage was called. Clearing it makes the watcher
        // disable Send.
        fragment.etChat.setText("");
    }
}
