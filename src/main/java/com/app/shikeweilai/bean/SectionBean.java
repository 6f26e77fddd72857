/*
 * Two-level list in which data holds sections, each with an id, a name, a boolean unfold and an
 * optional list of papers. Each paper has an id, a name, a time and a question count. The sections
 * arrive read-only, while unfold and the paper list are the two fields callers may change
 * afterwards.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class SectionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** A section title; its papers arrive later through setData, and unfold is a view flag. */
        public static class ListBean {
            private int id;
            private String name;
            /**
             * Starts false and changes only through setUnfold.
             */
            private boolean unfold;
            /**
             * Stays null until setData is called. setData stores the given list itself, so later
             * changes to that list show through getData.
             */
            private List<ListDataBean> data;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isUnfold() {
                return unfold;
            }

            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }

            public List<ListDataBean> getData() {
                return data;
            }

            public void setData(List<ListDataBean> data) {
                this.data = data;
            }

            public static class ListDataBean {
                private int id;
                private String name;
                private String time;
                /**
                 * Reads 0 when absent.
                 */
                private int count_questions;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getTime() {
                    return time;
                }

                public int getCount_questions() {
                    return count_questions;
                }
            }
        }
    }
}
