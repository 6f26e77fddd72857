/*
 * Keeps the sender's nick and avatar in a nested user object and the message payload as a list of
 * plain Objects, so each value's runtime type must be checked before it is cast.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A "speak" message of the live chat socket. */
public class LiveChatBean {
    private UserBean user;
    private List<Object> values;

    public UserBean getUser() { return user; }
    public List<Object> getValues() { return values; }

    public static class UserBean {
        private String nick;
        private String avatar;

        public String getNick() { return nick; }
        public String getAvatar() { return avatar; }
    }
}
