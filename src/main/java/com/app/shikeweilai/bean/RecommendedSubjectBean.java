package com.app.shikeweilai.bean;

import java.util.List;

public class RecommendedSubjectBean {
    private int code;
    private String msg;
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
            private String img;
            private String name;
            private String now_price;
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
