/*
 * Read-only holder of reading entries under data, each with an int id, a name, an image and a
 * created_at string that is kept unparsed.
 */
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
            /**
             * Unlike most list beans here, the id is an int and reads 0 when absent. Passing it on
             * as text needs String.valueOf.
             */
            private int id;
            private String name;
            private String img;
            private String created_at;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
