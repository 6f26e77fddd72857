/*
 * Read-only teacher search result reached through data, teacher_list and list. Each teacher has a
 * string id, a name, desc text and an image.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class SearchTeacherBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Is null when never set, so each level must be checked before calling getList.
         */
        private TeacherListBean teacher_list;

        public TeacherListBean getTeacher_list() {
            return teacher_list;
        }

        public static class TeacherListBean {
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
                /**
                 * Free text kept unformatted; shortening it for display is left to the caller.
                 */
                private String desc;
                private String img;

                public String getName() {
                    return name;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
