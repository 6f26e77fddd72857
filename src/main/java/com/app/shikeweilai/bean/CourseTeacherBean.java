/*
 * Lists teachers directly under data as an array. Each has an id, name, social title, description,
 * image and the subscibe flag. The flag starts false and has a setter, so callers can change it on
 * the object after the teacher is subscribed or unsubscribed.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class CourseTeacherBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        private String social_title;
        private String desc;
        private String img;
        private boolean subscibe;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getSocial_title() { return social_title; }
        public String getDesc() { return desc; }
        public String getImg() { return img; }
        public boolean isSubscibe() { return subscibe; }
        public void setSubscibe(boolean subscibe) { this.subscibe = subscibe; }
    }
}
