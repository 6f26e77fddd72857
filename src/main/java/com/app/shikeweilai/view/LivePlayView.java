/*
 * runOnUiThread matches Activity's own public method, so an implementing Activity meets it without
 * writing it, and code running off the main thread can post UI work through it.
 */
package com.app.shikeweilai.view;

/**
 * Live player screen as its chat socket and chat tab see it.
 */
public interface LivePlayView {
    /** Sends the text on the chat socket while it is open, or tells the user it is not. */
    void sendMessage(String message);

    /** The number of users in the chat, from a login or logout message. */
    void showOnlineNumber(int number);

    /** The chat server's ping interval: how often the connection is checked. */
    void setPingInterval(long millis);

    void runOnUiThread(Runnable action);
}
