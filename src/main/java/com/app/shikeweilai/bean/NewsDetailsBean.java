/*
 * Read-only holder under data. view_count stays a string, so any arithmetic on it needs parsing
 * first, and created_at is not turned into a date here.
 */
package com.app.shikeweilai.bean;

/** One article as the article page shows it: title, date, views and the HTML body. */
public class NewsDetailsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String created_at;
        private String view_count;
        private String content;

        public String getName() { return name; }
        public String getCreated_at() { return created_at; }
        public String getView_count() { return view_count; }
        public String getContent() { return content; }
    }
}
