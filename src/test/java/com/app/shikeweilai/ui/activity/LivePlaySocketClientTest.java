package com.app.shikeweilai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.server.ChatServer;
import com.app.shikeweilai.ServerTest;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.ui.Rows;
import com.app.shikeweilai.ui.fragment.LiveChatFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.LivePlayView;
import com.app.shikeweilai.websocket.ChatWebSocketClient;
import com.app.wkzx.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The live room's chat against the stand-in chat socket: the 聊天 tab and LivePlaySocketClient in a
 * room that stands in for LivePlayActivity (its player comes with the courses issue), and a
 * teacher's client beside it.
 */
public class LivePlaySocketClientTest extends ServerTest {
    private ChatServer chat;

    /** Hosts the chat tab and owns the socket, as LivePlayActivity does. */
    public static class Room extends AppCompatActivity implements LivePlayView {
        LivePlaySocketClient client;
        int online;
        long pingInterval;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, LiveChatFragment.newInstance()).commitNow();
            client = new LivePlaySocketClient(this, URI.create(AppConfig.chatUrl));
            client.connect();
        }

        @Override
        public void sendMessage(String message) {
            client.send(message);
        }

        @Override
        public void showOnlineNumber(int number) {
            online = number;
        }

        @Override
        public void setPingInterval(long millis) {
            pingInterval = millis;
        }
    }

    /** A teacher's client: logs in to the channel and keeps what it receives. */
    static class Teacher extends ChatWebSocketClient {
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        Teacher(String url) {
            super(URI.create(url));
        }

        @Override
        public void onMessage(String message) {
            received.add(new Gson().fromJson(message, JsonObject.class));
        }

        JsonObject next(String event) throws InterruptedException {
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
        chat = ChatServer.start(0);
        AppConfig.chatUrl = chat.url();
        AppConfig.userInfo = new Gson().fromJson("{\"nickname\":\"小张\",\"avatar\":\"\",\"user_id\":\"1\"}", UserBean.DataBean.class);
        AppConfig.userInfo.setChannelId("9002");
    }

    @After
    public void stopChat() {
        chat.shutdown();
    }

    @Test
    public void theRoomLogsInSpeaksHearsAndIsMuted() throws Exception {
        Room room = Robolectric.buildActivity(Room.class).setup().get();
        waitFor(() -> room.online == 1);
        assertEquals(25000, room.pingInterval);

        Teacher teacher = new Teacher(chat.url());
        teacher.connectBlocking(5, TimeUnit.SECONDS);
        String sid = teacher.next("init").get("sid").getAsString();
        teacher.send("{\"event\":\"login\",\"channelId\":\"9002\",\"type\":\"teacher\",\"values\":{\"nick\":\"王老师\",\"avatar\":\"\"}}");
        waitFor(() -> room.online == 2);
        assertEquals(2, room.online);

        EditText input = room.findViewById(R.id.et_Chat);
        TextView send = room.findViewById(R.id.tv_Send);
        assertFalse(send.isEnabled());
        input.setText("老师好");
        send.performClick();
        JsonObject heard = teacher.next("speak");
        assertEquals("小张", heard.getAsJsonObject("user").get("nick").getAsString());
        assertEquals("老师好", heard.getAsJsonArray("values").get(0).getAsString());
        assertEquals("", input.getText().toString());

        teacher.send("{\"event\":\"speak\",\"channelId\":\"9002\",\"sid\":\"" + sid + "\",\"values\":[\"同学们好\"]}");
        RecyclerView messages = room.findViewById(R.id.rv_Chat);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        TextView line = Rows.at(messages, 1).findViewById(R.id.tv_Chat_Content);
        assertEquals("王老师：同学们好", line.getText().toString());

        teacher.send("{\"event\":\"closeRoom\",\"switch\":0}");
        waitFor(() -> "禁言中".contentEquals(input.getHint()));
        assertFalse(input.isFocusable());
        room.sendMessage("{\"event\":\"speak\",\"channelId\":\"9002\",\"sid\":\"" + AppConfig.userInfo.getSid() + "\",\"values\":[\"还能说吗\"]}");
        waitFor(() -> "禁言中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("禁言中", ShadowToast.getTextOfLatestToast());

        teacher.closeBlocking();
        waitFor(() -> room.online == 1);
        assertEquals(1, room.online);
        room.client.closeBlocking();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
