/*
 * Carries a banner response in which data's list holds one entry per banner. Nothing here is
 * initialised, so data, list and each string stay null unless the response fills them.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class AdvertiseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        /** One banner: its picture and the link it opens. */
        public static class ListBean {
            private String pic_url;
            private String target;

            public String getPic_url() { return pic_url; }
            public String getTarget() { return target; }
        }
    }
}
