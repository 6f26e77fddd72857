/*
 * A single callback, with no separate failure path for the logout request.
 */
package com.app.shikeweilai.view;

/** Settings: told when the server has forgotten the login (or could not be reached). */
public interface SettingView {
    void onLoggedOut();
}
