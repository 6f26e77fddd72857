/*
 * Carries a classroom's full details under data: its text, counts, prices and tags, then the
 * courses, each with chapters, each with lessons. Courses and chapters hold an unfold flag for
 * expanding that level, and lessons hold a select flag. All of these start false and are changed
 * by callers. The course, chapter and lesson types are Serializable, so a course subtree or a
 * single lesson can be written out whole, while DataBean and TagBean are not.
 */
package com.app.shikeweilai.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A classroom with its courses, chapters and lessons. */
public class CourseDetailsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        private String img;
        private String intro;
        private String desc;
        /**
         * class_hour, valid_day and number are ints that stay 0 when unset, while both prices
         * below are strings kept as sent.
         */
        private int class_hour;
        private int valid_day;
        private int number;
        private String now_price;
        private String price;
        private List<TagBean> tag;
        private ArrayList<CourseBean> course;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getImg() { return img; }
        public String getIntro() { return intro; }
        public String getDesc() { return desc; }
        public int getClass_hour() { return class_hour; }
        public int getValid_day() { return valid_day; }
        public int getNumber() { return number; }
        public String getNow_price() { return now_price; }
        public String getPrice() { return price; }
        public List<TagBean> getTag() { return tag; }
        public ArrayList<CourseBean> getCourse() { return course; }

        public static class TagBean {
            private String tag_name;

            public String getTag_name() { return tag_name; }
        }

        /**
         * Writing a CourseBean out also writes its chapters and their lessons, so every field type
         * added down that tree must stay Serializable, or the write fails with
         * NotSerializableException.
         */
        public static class CourseBean implements Serializable, Unfoldable {
            private String id;
            private String name;
            private boolean unfold;
            private ArrayList<ChapterBean> chapter;

            public String getId() { return id; }
            public String getName() { return name; }
            public boolean isUnfold() { return unfold; }
            public void setUnfold(boolean unfold) { this.unfold = unfold; }
            public ArrayList<ChapterBean> getChapter() { return chapter; }

            public static class ChapterBean implements Serializable, Unfoldable {
                private String id;
                private String name;
                private boolean unfold;
                /**
                 * Declared as List, so the list object actually stored must itself be serializable
                 * for a ChapterBean to be written out.
                 */
                private List<ListBean> list;

                public String getId() { return id; }
                public String getName() { return name; }
                public boolean isUnfold() { return unfold; }
                public void setUnfold(boolean unfold) { this.unfold = unfold; }
                public List<ListBean> getList() { return list; }

                /** One lesson (video); also kept as a download task's extra. */
                public static class ListBean implements Serializable {
                    private String id;
                    private String classroom_id;
                    private String name;
                    private String duration;
                    /**
                     * A flag kept on the lesson object and starting false, so one lesson instance
                     * shared between lists shows the same selection everywhere.
                     */
                    private boolean select;
                    private int is_audition;

                    public String getId() { return id; }
                    public String getClassroom_id() { return classroom_id; }
                    public String getName() { return name; }
                    public String getDuration() { return duration; }
                    /**
                     * Callers can replace duration, so a later read returns whatever was last set,
                     * not necessarily the value first received.
                     */
                    public void setDuration(String duration) { this.duration = duration; }
                    public boolean isSelect() { return select; }
                    public int getIs_audition() { return is_audition; }
                    public void setSelect(boolean select) { this.select = select; }
                }
            }
        }
    }
}
