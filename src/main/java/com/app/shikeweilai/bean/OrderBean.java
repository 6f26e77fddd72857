/*
 * Only the goods-entry type has fields: the outer class and the data class are empty. Each entry
 * of image, name, valid days, class hours and price therefore stands alone.
 */
package com.app.shikeweilai.bean;

public class OrderBean {
    public static class DataBean {
        public static class GoodsListBean {
            private String img;
            private String name;
            private int valid_day;
            private int class_hour;
            /**
             * The price stays a string, so any sum needs parsing first.
             */
            private String price;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getValid_day() {
                return valid_day;
            }

            public int getClass_hour() {
                return class_hour;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
