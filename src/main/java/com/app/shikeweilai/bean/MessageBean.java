/*
 * Read-only list of messages under data; created_at stays a string, so any date formatting or
 * sorting is left to the caller.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The user's messages: title, text and time. */
public class MessageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Is null, not empty, when never set, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String content;
            private String created_at;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
