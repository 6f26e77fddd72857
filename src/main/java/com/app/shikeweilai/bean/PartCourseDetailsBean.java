/*
 * Only the data type exists here, with no outer data field. It holds a course's id, name, image,
 * intro and desc texts, class hours, valid days, a count and tag names.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class PartCourseDetailsBean {
    public static class DataBean {
        private String id;
        private String name;
        private String img;
        private String intro;
        private String desc;
        /**
         * Int fields read 0 when missing.
         */
        private int class_hour;
        private int valid_day;
        private int number;
        /**
         * Is null when never set. The tag names sit one level down in TagBean, so callers map each
         * entry through getTag_name.
         */
        private List<TagBean> tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getIntro() {
            return intro;
        }

        public String getDesc() {
            return desc;
        }

        public int getClass_hour() {
            return class_hour;
        }

        public int getValid_day() {
            return valid_day;
        }

        public int getNumber() {
            return number;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public static class TagBean {
            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}
