/*
 * Lists the collected topics as bare item ids, kept as strings, under a top-level data array.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class AllCollectTopicBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String item_id;

        public String getItem_id() { return item_id; }
    }
}
