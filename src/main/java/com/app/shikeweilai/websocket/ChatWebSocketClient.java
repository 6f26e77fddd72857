/*
 * A base chat socket whose four Java-WebSocket callbacks only write to the Android log under one
 * tag, errors at error level with their stack trace, so a subclass overrides just the events it
 * handles and keeps logging for the rest.
 */
package com.app.shikeweilai.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The live room's chat socket (Java-WebSocket). Its callbacks only log; a room's client overrides
 * the ones it handles.
 */
public class ChatWebSocketClient extends WebSocketClient {
    /**
     * Package-private, so code in this package can log under the same tag.
     */
    static final String TAG = "JWebSocketClientService";

    public ChatWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.i(TAG, "open " + handshake.getHttpStatus());
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "close " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "error", ex);
    }
}
