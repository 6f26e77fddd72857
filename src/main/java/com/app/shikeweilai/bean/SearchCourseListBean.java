/*
 * Read-only course search result reached through data, course_list and list. Each course has a
 * string id, a name, a now_price, a nested subject holding only a name, plain-string tags and a
 * list of teachers with a name and image. Here the tags are bare strings while the subject and
 * teachers are objects, so a caller reads subject.getName() and walks the teacher list for names.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class SearchCourseListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CourseListBean course_list;

        public CourseListBean getCourse_list() {
            return course_list;
        }

        public static class CourseListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                public String getId() {
                    return id;
                }
                private String name;
                private String now_price;
                /**
                 * Is null when never set, so reading the subject name without a check would fail.
                 */
                private SubjectBean subject;
                private List<String> tag;
                private List<TeacherBean> teacher;

                public String getName() {
                    return name;
                }

                public String getNow_price() {
                    return now_price;
                }

                public SubjectBean getSubject() {
                    return subject;
                }

                public List<String> getTag() {
                    return tag;
                }

                public List<TeacherBean> getTeacher() {
                    return teacher;
                }

                /**
                 * Inside ListBean, the simple name SubjectBean means this nested class, not the
                 * package's top-level SubjectBean, so imports elsewhere must pick the right one.
                 */
                public static class SubjectBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }

                public static class TeacherBean {
                    private String name;
                    private String img;

                    public String getName() {
                        return name;
                    }

                    public String getImg() {
                        return img;
                    }
                }
            }
        }
    }
}
