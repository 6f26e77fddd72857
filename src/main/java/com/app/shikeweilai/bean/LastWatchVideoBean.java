/*
 * Gives the last-watched spot as three string ids, for course, chapter and item, which together
 * point to one lesson in a course, chapter and lesson tree.
 */
package com.app.shikeweilai.bean;

public class LastWatchVideoBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String course_id;
        private String chapter_id;
        private String item_id;

        public String getCourse_id() { return course_id; }
        public String getChapter_id() { return chapter_id; }
        public String getItem_id() { return item_id; }
    }
}
