/*
 * Only the entry type has fields: the outer class and the data class are empty. Each entry of
 * image, name, now_price and number therefore stands alone.
 */
package com.app.shikeweilai.bean;

public class RecommendedSubjectBean {
    public static class DataBean {
        public static class ListBean {
            private String img;
            private String name;
            private String now_price;
            /**
             * Reads 0 when missing.
             */
            private int number;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNow_price() {
                return now_price;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
