package com.app.shikeweilai.bean;

import java.util.List;

/** The articles the user read, of one article type, latest first. */
public class ReadingRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
