/*
 * Describes a live course under data: its name, free flag and image, then a list of lives and a
 * list of teacher live entries. Every id, the status and the free flag are strings kept as
 * received, so comparing them with numbers needs a conversion.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class LiveDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String is_free;
        private String img;
        private List<LiveBean> live;
        private List<TeacherLiveBean> teacherLive;

        public String getName() { return name; }
        /** "1" for a free course, "0" for a paid one. */
        public String getIs_free() { return is_free; }
        public String getImg() { return img; }
        public List<LiveBean> getLive() { return live; }
        public List<TeacherLiveBean> getTeacherLive() { return teacherLive; }

        public static class LiveBean {
            private String live_id;
            private String live_name;
            private String teacher_id;
            /**
             * liveStatus is a string with no values fixed in this class, so it has to be compared
             * as text.
             */
            private String liveStatus;

            public String getLive_id() { return live_id; }
            public String getLive_name() { return live_name; }
            public String getTeacher_id() { return teacher_id; }
            public String getLiveStatus() { return liveStatus; }
        }

        /**
         * Each entry holds an id and frequency_no, both strings, and nothing more.
         */
        public static class TeacherLiveBean {
            private String id;
            private String frequency_no;

            public String getId() { return id; }
            public String getFrequency_no() { return frequency_no; }
        }
    }
}
