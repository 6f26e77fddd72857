/*
 * Write-only message whose fields are set one at a time through setters. With no getters, the
 * fields can be read back only through reflection, and the nested values part carries a nick, an
 * avatar and a user id.
 */
package com.app.shikeweilai.bean;

/** The login message sent to the live chat socket. */
public class LiveSendBean {
    private String authorization;
    private String event;
    private String channelId;
    private String type;
    /**
     * Stays null until setValues is called.
     */
    private ValuesBean values;

    public void setAuthorization(String authorization) { this.authorization = authorization; }
    public void setEvent(String event) { this.event = event; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public void setType(String type) { this.type = type; }
    public void setValues(ValuesBean values) { this.values = values; }

    /**
     * Follows the same write-only pattern as the outer class.
     */
    public static class ValuesBean {
        private String nick;
        private String avatar;
        private String userId;

        public void setNick(String nick) { this.nick = nick; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public void setUserId(String userId) { this.userId = userId; }
    }
}
