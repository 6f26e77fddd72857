/*
 * Read-only list of courses under data, each with a classroom id, image, name, class hours, a
 * count and remaining days. Each course also has one writable select flag.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class MyCurriculumBean {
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
            private String classroom_id;
            private String img;
            private String classroom_name;
            private int class_hour;
            private int number;
            /**
             * Reads 0 if never set.
             */
            private int remaining_days;
            /**
             * The only mutable field here: it starts false and changes only through setSelect. Any
             * selection state therefore lives in these objects and is lost when the list is
             * replaced.
             */
            private boolean select;

            public String getClassroom_id() { return classroom_id; }
            public String getImg() {
                return img;
            }

            public String getClassroom_name() {
                return classroom_name;
            }

            public int getClass_hour() {
                return class_hour;
            }

            public int getNumber() {
                return number;
            }

            public int getRemaining_days() {
                return remaining_days;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
