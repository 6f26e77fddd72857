/*
 * Read-only list of article entries under data. Each entry has a string id, an int category_id, an
 * image, a name, a short_name, and created_at and view_count as strings.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class NewsListBean {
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
            private String id;
            private String name;
            /**
             * category_id is the only numeric field; it reads 0 when missing, so a 0 cannot be
             * told apart from an absent value.
             */
            private int category_id;
            private String img;
            private String created_at;
            /**
             * Kept as a string like the id, so sorting by number needs parsing.
             */
            private String view_count;
            private String short_name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getImg() {
                return img;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getView_count() {
                return view_count;
            }

            public String getShort_name() {
                return short_name;
            }
        }
    }
}
