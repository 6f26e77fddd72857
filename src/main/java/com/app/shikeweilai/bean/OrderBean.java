package com.app.shikeweilai.bean;

import java.util.List;

public class OrderBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String img;
            private String name;
            private int valid_day;
            private int class_hour;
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
