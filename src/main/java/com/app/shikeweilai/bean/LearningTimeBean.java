/*
 * Lists entries under data, each with a name and a last_time string. The time is kept as text, so
 * ordering or comparing entries by it needs parsing first.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class LearningTimeBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String name;
            private String last_time;

            public String getName() { return name; }
            public String getLast_time() { return last_time; }
        }
    }
}
