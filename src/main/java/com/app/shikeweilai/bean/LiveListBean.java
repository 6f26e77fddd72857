/*
 * Read-only holder for a list of entries, each with an id, image, name, a min and a max time kept
 * as text, a count and a list of tag names. The nesting goes data, then list, then entry, then
 * tag, one level per class.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class LiveListBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String img;
            private String name;
            private String min_time;
            private String max_time;
            private int number;
            /**
             * Stays null if never set, since nothing here fills it, so a caller looping over
             * getTag must check for null first.
             */
            private List<TagBean> tag;

            public String getId() { return id; }
            public String getImg() { return img; }
            public String getName() { return name; }
            public String getMin_time() { return min_time; }
            public String getMax_time() { return max_time; }
            public int getNumber() { return number; }
            public List<TagBean> getTag() { return tag; }

            public static class TagBean {
                private String tag_name;

                public String getTag_name() { return tag_name; }
            }
        }
    }
}
