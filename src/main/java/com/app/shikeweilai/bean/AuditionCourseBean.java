/*
 * Describes the free-trial tree under data. Each classroom has its teachers and courses, each
 * course has chapters, and each chapter lists its lessons as id and name pairs. Classrooms and
 * chapters each carry an unfold flag that starts false and that callers flip to expand or collapse
 * that level. The flag is client state and is kept separately on every object.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** A teacher's classrooms with the lessons that can be tried for free. */
public class AuditionCourseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() { return list; }

        /**
         * Has an unfold flag with a getter and setter like ChapterBean, but does not implement
         * Unfoldable, so code written against that interface can take the chapters here but not
         * the classrooms.
         */
        public static class ListBeanX {
            private String id;
            private String name;
            private boolean unfold;
            private List<TeacherBean> teacher;
            private List<CourseBean> course;

            public String getId() { return id; }
            public String getName() { return name; }
            public boolean isUnfold() { return unfold; }
            public void setUnfold(boolean unfold) { this.unfold = unfold; }
            public List<TeacherBean> getTeacher() { return teacher; }
            public List<CourseBean> getCourse() { return course; }

            public static class TeacherBean {
                private String name;
                private String img;

                public String getName() { return name; }
                public String getImg() { return img; }
            }

            public static class CourseBean {
                private List<ChapterBean> chapter;

                public List<ChapterBean> getChapter() { return chapter; }

                /**
                 * course_id ties a chapter back to its course, because the enclosing CourseBean
                 * here has no id field of its own.
                 */
                public static class ChapterBean implements Unfoldable {
                    private String id;
                    private String course_id;
                    private String name;
                    private boolean unfold;
                    private List<ListBean> list;

                    public String getId() { return id; }
                    public String getCourse_id() { return course_id; }
                    public String getName() { return name; }
                    public boolean isUnfold() { return unfold; }
                    public void setUnfold(boolean unfold) { this.unfold = unfold; }
                    public List<ListBean> getList() { return list; }

                    public static class ListBean {
                        private String id;
                        private String name;

                        public String getId() { return id; }
                        public String getName() { return name; }
                    }
                }
            }
        }
    }
}
