/*
 * Lists papers under data. Each has an id, a name, a time string and an int question count that
 * stays 0 unless set. Here time is text, unlike the int time in AllPaperTitleBean, so it must be
 * parsed before it can be used as a number.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class ExaminationPaperBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String name;
            private String time;
            private int count_questions;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getTime() { return time; }
            public int getCount_questions() { return count_questions; }
        }
    }
}
