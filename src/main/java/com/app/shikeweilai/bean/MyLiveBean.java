/*
 * Only the nested entry type has fields: the outer class and the data class are empty, so each
 * entry must be produced and passed around on its own.
 */
package com.app.shikeweilai.bean;

public class MyLiveBean {
    public static class DataBean {
        public static class ListBean {
            private String img;
            private String classroom_name;
            private String min_time;
            /**
             * Reads 0 when never set.
             */
            private int virtual_buy_count;

            public String getImg() {
                return img;
            }

            public String getClassroom_name() {
                return classroom_name;
            }

            public String getMin_time() {
                return min_time;
            }

            public int getVirtual_buy_count() {
                return virtual_buy_count;
            }
        }
    }
}
