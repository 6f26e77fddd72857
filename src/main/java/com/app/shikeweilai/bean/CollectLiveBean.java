/*
 * Wraps the collected live classes under data. Each entry holds its name, image, teacher list, a
 * min_time string and an int count that stays 0 unless set.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** The live classes the user collected: each one's name, start time and count of bookings. */
public class CollectLiveBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each teacher is an object carrying only a name, so showing several teachers means
         * joining their names. A null list must be checked before it is read.
         */
        public static class ListBean {
            private String name;
            private String min_time;
            private int number;
            private String img;
            private List<TeacherBean> teacher;

            public String getName() {
                return name;
            }

            public String getMin_time() {
                return min_time;
            }

            public int getNumber() {
                return number;
            }

            public String getImg() {
                return img;
            }

            public List<TeacherBean> getTeacher() {
                return teacher;
            }

            public static class TeacherBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
