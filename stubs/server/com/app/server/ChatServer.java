// Part of the stand-in for the app's server: the live rooms' chat socket (Java-WebSocket).
package com.app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Relays the live rooms' chat. Every message is a JSON object with an "event":
 * <ul>
 * <li>on connect the server sends {event:init, pingInterval, sid};</li>
 * <li>{event:login, channelId, type (student/teacher), values {nick, avatar, userId}} joins the
 * channel; its clients get {event:login, switch (1 open, 0 muted), count, user {nick, avatar}};</li>
 * <li>{event:speak, channelId, sid, values [text]} goes to the channel's clients as {event:speak,
 * user {nick, avatar}, values}, or back as {event:error, msg} while the channel is muted;</li>
 * <li>{event:closeRoom, switch} from a teacher mutes (0) or opens (1) the channel for all;</li>
 * <li>{event:logout} or closing the socket leaves: the channel gets {event:logout, count, user}.</li>
 * </ul>
 */
public class ChatServer extends WebSocketServer {
    static final long PING_INTERVAL = 25000;

    /** A client's place in the chat: its sid, and once logged in its channel, type and user. */
    private static final class Member {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        String channel;
        String type;
        JsonObject user;
    }

    private final Map<String, Integer> switches = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts a chat server on the port (0 = any free port) and waits until it listens. */
    public static ChatServer start(int port) {
        ChatServer server = new ChatServer(port);
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("chat server did not start on port " + port);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** The address the app's AppConfig.chatUrl should take. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    public void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Member member = new Member();
        conn.setAttachment(member);
        JsonObject init = event("init");
        init.addProperty("pingInterval", PING_INTERVAL);
        init.addProperty("sid", member.sid);
        conn.send(init.toString());
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        Member member = conn.getAttachment();
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            error(conn, "消息格式错误");
            return;
        }
        String name = message.has("event") ? message.get("event").getAsString() : "";
        if (name.equals("login")) {
            leave(member);
            member.channel = string(message, "channelId");
            member.type = string(message, "type");
            if (member.channel == null) {
                error(conn, "缺少直播间频道");
                return;
            }
            JsonObject values = message.has("values") ? message.getAsJsonObject("values") : new JsonObject();
            member.user = new JsonObject();
            member.user.addProperty("nick", string(values, "nick"));
            member.user.addProperty("avatar", string(values, "avatar"));
            JsonObject reply = event("login");
            reply.addProperty("switch", switches.getOrDefault(member.channel, 1));
            reply.addProperty("count", count(member.channel));
            reply.add("user", member.user);
            broadcast(member.channel, reply);
        } else if (member.channel == null) {
            error(conn, "请先进入直播间");
        } else if (name.equals("speak")) {
            if (!member.sid.equals(string(message, "sid"))) {
                error(conn, "会话已失效，请重新进入直播间");
            } else if (switches.getOrDefault(member.channel, 1) == 0 && !"teacher".equals(member.type)) {
                error(conn, "禁言中");
            } else {
                JsonObject speak = event("speak");
                speak.add("user", member.user);
                speak.add("values", message.get("values"));
                broadcast(member.channel, speak);
            }
        } else if (name.equals("closeRoom") && "teacher".equals(member.type)) {
            int open = message.has("switch") ? message.get("switch").getAsInt() : 0;
            switches.put(member.channel, open);
            JsonObject close = event("closeRoom");
            close.addProperty("switch", open);
            broadcast(member.channel, close);
        } else if (name.equals("logout")) {
            leave(member);
        } else {
            error(conn, "不支持的消息");
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Member member = conn.getAttachment();
        if (member != null) {
            leave(member);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
            ex.printStackTrace();
        }
    }

    /** Takes the member out of its channel and tells the channel the new count. */
    private void leave(Member member) {
        String channel = member.channel;
        if (channel == null) {
            return;
        }
        member.channel = null;
        JsonObject logout = event("logout");
        logout.addProperty("count", count(channel));
        logout.add("user", member.user);
        broadcast(channel, logout);
    }

    private int count(String channel) {
        int n = 0;
        for (WebSocket c : getConnections()) {
            Member m = c.getAttachment();
            if (c.isOpen() && m != null && channel.equals(m.channel)) {
                n++;
            }
        }
        return n;
    }

    private void broadcast(String channel, JsonObject message) {
        String text = message.toString();
        for (WebSocket c : getConnections()) {
            Member m = c.getAttachment();
            if (c.isOpen() && m != null && channel.equals(m.channel)) {
                c.send(text);
            }
        }
    }

    private static void error(WebSocket conn, String msg) {
        JsonObject error = event("error");
        error.addProperty("msg", msg);
        conn.send(error.toString());
    }

    private static JsonObject event(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("event", name);
        return o;
    }

    private static String string(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
