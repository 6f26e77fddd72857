/*
 * Lists collected exams under data. Each entry has an exam id and name, a type name and a creation
 * time, all strings, plus favorite_total, an int count that stays 0 when it is not filled.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class CollectingBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String exam_id;
            private String exam_name;
            private String type_name;
            private String created_at;
            private int favorite_total;

            public String getExam_id() { return exam_id; }
            public String getExam_name() { return exam_name; }
            public String getType_name() { return type_name; }
            public String getCreated_at() { return created_at; }
            public int getFavorite_total() { return favorite_total; }
        }
    }
}
