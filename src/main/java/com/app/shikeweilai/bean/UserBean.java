/*
 * Parsed user profile: data carries names, avatar, virtual coin, gender, user id and a nested
 * subject, plus the chat session's sid and channel id. The profile fields have only getters and
 * come from parsing. sid and channelId also have setters, so the session can be stored on the same
 * object later.
 */
package com.app.shikeweilai.bean;

public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String realname;
        private String avatar;
        /**
         * virtual_coin and gender are kept as text, unparsed.
         */
        private String virtual_coin;
        /**
         * subject is null when the JSON has no subject object.
         */
        private SubjectBean subject;
        private String user_id;
        private String nickname;
        private String gender;
        /** The live chat session: the socket's sid and the live room's channel. */
        private String sid;
        private String channelId;

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getVirtual_coin() {
            return virtual_coin;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSid() {
            return sid;
        }

        /**
         * sid and channelId match the fields that UserSendBean carries for a chat event.
         */
        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        /** The user's chosen subject. */
        public static class SubjectBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
