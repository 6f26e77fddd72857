/*
 * Lists invitations under data. Each entry has its creation time, an invite type string and the
 * invited user, whose avatar and nickname sit in a nested object. That user object stays null
 * unless filled, so reading its fields needs a null check first.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class InvitationBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String created_at;
            private String invite_type;
            private InviteeUserBean inviteeUser;

            public String getCreated_at() { return created_at; }
            public String getInvite_type() { return invite_type; }
            public InviteeUserBean getInviteeUser() { return inviteeUser; }

            public static class InviteeUserBean {
                private String avatar;
                private String nickname;

                public String getAvatar() { return avatar; }
                public String getNickname() { return nickname; }
            }
        }
    }
}
