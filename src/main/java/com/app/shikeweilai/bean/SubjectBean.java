package com.app.shikeweilai.bean;

import java.util.List;

/** Subject tree: group, subject (ListBeanX), course subject (ListBean). */
public class SubjectBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ListBeanX> list;

        public String getName() {
            return name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private int id;
            private String name;
            private boolean select;
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int id;
                private String name;
                private int parent_id;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getParent_id() {
                    return parent_id;
                }
            }
        }
    }
}
