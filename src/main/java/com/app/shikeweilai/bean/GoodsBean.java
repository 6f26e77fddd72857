/*
 * Lists goods under data. Each has an image, a name, an int number that stays 0 unless set,
 * now_price as a string and a list of tags reduced to their names. All types are read-only
 * holders, so a null tag list must be checked before it is iterated.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class GoodsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String img;
            private String name;
            private int number;
            private String now_price;
            private List<TagBean> tag;

            public String getImg() { return img; }
            public String getName() { return name; }
            public int getNumber() { return number; }
            public String getNow_price() { return now_price; }
            public List<TagBean> getTag() { return tag; }

            public static class TagBean {
                private String tag_name;

                public String getTag_name() { return tag_name; }
            }
        }
    }
}
