/*
 * Handles the live room chat connection: each text frame is parsed as JSON and its "event" decides
 * what happens. An "init" frame stores the ping interval on the view and the session id in
 * AppConfig.userInfo, then replies with a "login" message built from the stored user info. That
 * login reply is sent only in answer to "init". Chat lines and switch changes go to the
 * LiveChatFragment singleton, and server errors go to a toast. Frames that are not valid JSON, or
 * whose event is unknown, are logged or ignored and change nothing.
 */
package com.app.shikeweilai.ui.activity;

import android.util.Log;

import com.app.shikeweilai.bean.LiveChatBean;
import com.app.shikeweilai.bean.LiveSendBean;
import com.app.shikeweilai.ui.fragment.LiveChatFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.shikeweilai.view.LivePlayView;
import com.app.shikeweilai.websocket.ChatWebSocketClient;
import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live chat socket. Each incoming message is routed by its "event" field; what it shows is handed
 * to the main thread.
 */
class LivePlaySocketClient extends ChatWebSocketClient {
    final LivePlayView liveActivity;

    LivePlaySocketClient(LivePlayView livePlayActivity, URI uri) {
        super(uri);
        this.liveActivity = livePlayActivity;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        super.onClose(code, reason, remote);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        super.onOpen(handshake);
        Log.e("JWebSocketClientService", "websocket连接成功");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClientService", "收到的消息：" + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // optString returns an empty string when "event" is missing, so such frames fall
            // through to default and are ignored.
            String event = jsonObject.optString("event");
            switch (event) {
                case "init":
                    // optLong gives 0 when pingInterval is absent. The room checks the connection
                    // at this interval.
                    liveActivity.setPingInterval(jsonObject.optLong("pingInterval"));
                    String sid = jsonObject.optString("sid");
                    // The sid is kept in the shared user info. The login message below does not
                    // carry it; it uses channelId, nickname, avatar and user_id.
                    AppConfig.userInfo.setSid(sid);         //發送登入請求
                    LiveSendBean sendBean = new LiveSendBean();
                    LiveSendBean.ValuesBean valuesBean = new LiveSendBean.ValuesBean();
                    sendBean.setAuthorization("");
                    sendBean.setEvent("login");
                    sendBean.setChannelId(AppConfig.userInfo.getChannelId());
                    sendBean.setType("student");
                    valuesBean.setNick(AppConfig.userInfo.getNickname());
                    valuesBean.setAvatar(AppConfig.userInfo.getAvatar());
                    valuesBean.setUserId(AppConfig.userInfo.getUser_id());
                    sendBean.setValues(valuesBean);
                    // The reply goes out through the view's sendMessage, not straight through this
                    // socket.
                    liveActivity.sendMessage(new Gson().toJson(sendBean));
                    break;
                case "login":       //更改聊天狀態
                    // The chat switch and the view changes for login and logout are posted with
                    // runOnUiThread.
                    liveActivity.runOnUiThread(() -> LiveChatFragment.getInstance().setChatSwitch(jsonObject.optInt("switch")));
                    // Login and logout share one runnable, which gets this client and the whole
                    // parsed frame.
                    liveActivity.runOnUiThread(new ChatLoginRunnable(this, jsonObject));
                    break;
                case "logout":
                    liveActivity.runOnUiThread(new ChatLoginRunnable(this, jsonObject));
                    break;
                case "speak":       //聊天訊息
                    // addChatMessages takes a list, so the single message is wrapped in a
                    // one-element list.
                    List<LiveChatBean> list = new ArrayList<>();
                    // Gson re-parses the whole raw frame into LiveChatBean, not just a sub-object.
                    LiveChatBean liveChatBean = new Gson().fromJson(message, LiveChatBean.class);
                    list.add(liveChatBean);
                    liveActivity.runOnUiThread(() -> LiveChatFragment.getInstance().addChatMessages(list));
                    break;
                case "closeRoom":
                    // optInt gives 0 when "switch" is absent, and that 0 is passed on as the
                    // switch state.
                    liveActivity.runOnUiThread(() -> LiveChatFragment.getInstance().setChatSwitch(jsonObject.optInt("switch")));
                    break;
                case "error":       //錯誤回調
                    liveActivity.runOnUiThread(() -> ToastUtil.show(jsonObject.optString("msg")));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        // After the base class handling, a fixed connection-error toast is shown whatever the
        // exception was.
        liveActivity.runOnUiThread(() -> ToastUtil.show("服务器连接错误"));
    }
}
