/*
 * Filled through setters only and then serialized, so the field names become the JSON keys of the
 * sent event; there are no getters.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Chat event sent over the live-room socket as JSON. */
public class UserSendBean {
    private String event;
    private String channelId;
    private String sid;
    private List<String> values;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
