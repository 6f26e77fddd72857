/*
 * Three-level subject tree under data, read-only except for a select flag on each subject.
 * coursesOf flattens the course subjects of one subject into new CourseSubjectBean items.
 */
package com.app.shikeweilai.bean;

import java.util.ArrayList;
import java.util.List;

/** Subject tree: group, subject (ListBeanX), course subject (ListBean). */
public class SubjectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** The course subjects of the subject with this id, for a subject drop-down. */
    public List<CourseSubjectBean> coursesOf(String subjectId) {
        // Always returns a new list. It stays empty when no subject id matches or when subjectId
        // is null, since equals returns false for null.
        List<CourseSubjectBean> courses = new ArrayList<>();
        // Needs data and every group's list to be non-null; a null one throws NullPointerException
        // here.
        for (DataBean group : data) {
            for (DataBean.ListBeanX subject : group.getList()) {
                // The int id is turned into text to match the string argument: id 12 becomes "12",
                // which matches "12" but not "012" or " 12". Every matching subject in every group
                // adds its courses, so a duplicate id yields repeated entries in group order.
                if (String.valueOf(subject.getId()).equals(subjectId)) {
                    for (DataBean.ListBeanX.ListBean course : subject.getList()) {
                        CourseSubjectBean item = new CourseSubjectBean();
                        item.setId(course.getId());
                        item.setName(course.getName());
                        courses.add(item);
                    }
                }
            }
        }
        return courses;
    }

    public static class DataBean {
        private String name;
        private List<ListBeanX> list;

        public String getName() {
            return name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private int id;
            private String name;
            private boolean select;
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int id;
                private String name;
                private int parent_id;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getParent_id() {
                    return parent_id;
                }
            }
        }
    }
}
