/*
 * Lists classrooms under data. Each has an id, a name, an int number, now_price as a string, one
 * subject object, and lists of tags and teachers. Every nested type is a read-only holder, and
 * nothing is initialised, so a list or the subject stays null unless filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class CurriculumBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String name;
            private int number;
            private String now_price;
            /**
             * The subject is a single object carrying only a name, while tags and teachers are
             * lists.
             */
            private SubjectBean subject;
            private List<TagBean> tag;
            /**
             * Each teacher carries a name and an image; a null or empty list leaves no teacher to
             * show.
             */
            private List<TeacherBean> teacher;

            public String getId() { return id; }
            public String getName() { return name; }
            public int getNumber() { return number; }
            public String getNow_price() { return now_price; }
            public SubjectBean getSubject() { return subject; }
            public List<TagBean> getTag() { return tag; }
            public List<TeacherBean> getTeacher() { return teacher; }

            public static class SubjectBean {
                private String name;

                public String getName() { return name; }
            }

            public static class TagBean {
                private String tag_name;

                public String getTag_name() { return tag_name; }
            }

            public static class TeacherBean {
                private String name;
                private String img;

                public String getName() { return name; }
                public String getImg() { return img; }
            }
        }
    }
}
