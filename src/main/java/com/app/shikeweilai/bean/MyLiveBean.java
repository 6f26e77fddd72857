package com.app.shikeweilai.bean;

import java.util.List;

public class MyLiveBean {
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
            private String classroom_name;
            private String min_time;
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
