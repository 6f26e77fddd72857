/*
 * Lists records under data. Each has a remark, a creation time and num, all strings, so num must
 * be parsed before records can be added up.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class IntegralBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String remark;
            private String created_at;
            private String num;

            public String getRemark() { return remark; }
            public String getCreated_at() { return created_at; }
            public String getNum() { return num; }
        }
    }
}
