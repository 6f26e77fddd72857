/*
 * Describes the classroom behind one cart line: image, name, validity in days, class hours,
 * current and listed price, and a disabled flag. The outer CartListBean and DataBean declare no
 * fields and only scope the nested types. Both prices are strings, so totals need parsing, and
 * disabled stays false unless set.
 */
package com.app.shikeweilai.bean;

public class CartListBean {
    public static class DataBean {
        public static class ListBean {
            private ClassRoomBean classRoom;

            public ClassRoomBean getClassRoom() { return classRoom; }

            public static class ClassRoomBean {
                private String img;
                private String name;
                private int valid_day;
                private int class_hour;
                private String now_price;
                private String price;
                private boolean disabled;

                public String getImg() { return img; }
                public String getName() { return name; }
                public int getValid_day() { return valid_day; }
                public int getClass_hour() { return class_hour; }
                public String getNow_price() { return now_price; }
                public String getPrice() { return price; }
                public boolean isDisabled() { return disabled; }
            }
        }
    }
}
