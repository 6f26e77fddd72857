/*
 * Runs the live room against a ChatServer started for each test, with AppConfig pointed at it and
 * a fixed user on channel 9002. The first test opens the room and lets a second client, Teacher,
 * log in on the same channel. Speak messages then go both ways, the room is muted, and the online
 * count drops again when that client leaves. The second test opens a replay and checks that the
 * chat client is never created. After each test the activity is destroyed before the chat server
 * shuts down, so the room's socket closes first.
 */
package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.server.ChatServer;
import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.websocket.ChatWebSocketClient;
import com.app.wkzx.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The live room (LivePlayActivity) against the stand-in chat socket: its 聊天 tab and
 * LivePlaySocketClient, with a teacher's client beside it; and a replay.
 */
public class LivePlayActivityTest extends ServerTest {
    private ChatServer chat;
    private ActivityController<LivePlayActivity> controller;

    private LivePlayActivity open(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        // The video URL points at the test server, and the test only checks the player's state,
        // never real stream data.
        intent.putExtra("play_url", server.baseUrl() + "live/9002.flv");
        intent.putExtra("title", "一建直播课");
        intent.putExtra("tag", tag);
        controller = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
        return controller.get();
    }

    private static ShadowVideoView video(LivePlayActivity room) {
        return shadowOf((VideoView) room.playerView.getChildAt(0));
    }

    /** A teacher's client: logs in to the channel and keeps what it receives. */
    static class Teacher extends ChatWebSocketClient {
        /**
         * Messages arrive on the socket's own thread; the blocking queue lets the test thread wait
         * for them.
         */
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        Teacher(String url) {
            super(URI.create(url));
        }

        @Override
        public void onMessage(String message) {
            received.add(new Gson().fromJson(message, JsonObject.class));
        }

        JsonObject next(String event) throws InterruptedException {
            // Each poll waits up to five seconds and unrelated events are skipped. The
            // AssertionError comes only after a five-second gap with nothing new, so a steady flow
            // of other events can stretch the wait.
            for (JsonObject m = received.poll(5, TimeUnit.SECONDS); m != null; m = received.poll(5, TimeUnit.SECONDS)) {
                if (m.get("event").getAsString().equals(event)) {
                    return m;
                }
            }
            throw new AssertionError("no " + event);
        }
    }

    @Before
    public void startChat() {
        // The URL the server reports becomes AppConfig.chatUrl, which the room and the teacher
        // both connect to.
        chat = ChatServer.start(0);
        AppConfig.chatUrl = chat.url();
        // Set to 10000 before the room opens; the first test then expects the room to have changed
        // it to 25000.
        LivePlayActivity.connectTimeoutMillis = 10000;
        AppConfig.userInfo = new Gson().fromJson("{\"nickname\":\"小张\",\"avatar\":\"\",\"user_id\":\"1\"}", UserBean.DataBean.class);
        // Channel 9002 matches the live URL and the teacher's login, so both clients share one
        // room.
        AppConfig.userInfo.setChannelId("9002");
    }

    @After
    public void stopChat() {
        // The room is destroyed and its posted work drained before the chat server shuts down.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        chat.shutdown();
    }

    @Test
    public void theRoomPlaysLogsInSpeaksHearsAndIsMuted() throws Exception {
        LivePlayActivity room = open(null);
        assertEquals("一建直播课", room.tvTitle.getText().toString());
        // START shows that the room began playback as soon as it was set up.
        assertEquals(ShadowVideoView.START, video(room).getCurrentVideoState());
        waitFor(() -> "1人在线".contentEquals(room.tvOnlineNumber.getText()));
        assertEquals(25000, LivePlayActivity.connectTimeoutMillis);

        Teacher teacher = new Teacher(chat.url());
        teacher.connectBlocking(5, TimeUnit.SECONDS);
        // The init event carries the teacher's sid, which its later speak message must quote.
        String sid = teacher.next("init").get("sid").getAsString();
        teacher.send("{\"event\":\"login\",\"channelId\":\"9002\",\"type\":\"teacher\",\"values\":{\"nick\":\"王老师\",\"avatar\":\"\"}}");
        waitFor(() -> "2人在线".contentEquals(room.tvOnlineNumber.getText()));
        assertEquals("2人在线", room.tvOnlineNumber.getText().toString());

        EditText input = room.findViewById(R.id.et_Chat);
        TextView send = room.findViewById(R.id.tv_Send);
        // The send button stays disabled while the input is empty.
        assertFalse(send.isEnabled());
        input.setText("老师好");
        send.performClick();
        JsonObject heard = teacher.next("speak");
        assertEquals("小张", heard.getAsJsonObject("user").get("nick").getAsString());
        assertEquals("老师好", heard.getAsJsonArray("values").get(0).getAsString());
        // After sending, the input is cleared for the next message.
        assertEquals("", input.getText().toString());

        // The teacher's message becomes the second chat row, shown as nick, a full-width colon,
        // then the text.
        teacher.send("{\"event\":\"speak\",\"channelId\":\"9002\",\"sid\":\"" + sid + "\",\"values\":[\"同学们好\"]}");
        RecyclerView messages = room.findViewById(R.id.rv_Chat);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        TextView line = Rows.at(messages, 1).findViewById(R.id.tv_Chat_Content);
        assertEquals("王老师：同学们好", line.getText().toString());

        // closeRoom with switch 0 mutes the room: the input shows the "禁言中" hint and cannot take
        // focus.
        teacher.send("{\"event\":\"closeRoom\",\"switch\":0}");
        waitFor(() -> "禁言中".contentEquals(input.getHint()));
        assertFalse(input.isFocusable());
        // A speak sent straight through sendMessage, bypassing the input, is still refused with a
        // toast.
        room.sendMessage("{\"event\":\"speak\",\"channelId\":\"9002\",\"sid\":\"" + AppConfig.userInfo.getSid() + "\",\"values\":[\"还能说吗\"]}");
        waitFor(() -> "禁言中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("禁言中", ShadowToast.getTextOfLatestToast());

        // Closing the teacher's socket brings the count back to one.
        teacher.closeBlocking();
        waitFor(() -> "1人在线".contentEquals(room.tvOnlineNumber.getText()));
        assertEquals("1人在线", room.tvOnlineNumber.getText().toString());
    }

    @Test
    public void aReplayHidesTheChatAndPlaysFullScreen() {
        LivePlayActivity room = open("回放");
        // A replay hides the tabs, plays full screen in landscape and still starts the video.
        assertEquals(View.INVISIBLE, room.tablayout.getVisibility());
        assertEquals(ScreenMode.Full, room.playerView.getScreenMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        assertEquals(ShadowVideoView.START, video(room).getCurrentVideoState());
        // No chat client is made for a replay, which is also why stopChat can destroy the room
        // without any socket to close.
        assertNull(room.chatClient);
    }
}
