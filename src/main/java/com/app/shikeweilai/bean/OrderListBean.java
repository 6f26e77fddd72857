/*
 * Read-only list of orders under data. Each order has a status, a pay status, a fee, a trade
 * number, a creation time, a remaining_time count and its goods. It also records its own arrival
 * time, so a countdown can be worked out later. The nested goods type repeats the goods fields of
 * OrderBean and adds a gift list of untyped objects.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class OrderListBean {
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
            private int id;
            /** When the server's answer was read: remaining_time counts from then. */
            private transient long receivedAt = System.currentTimeMillis();
            private String status;
            private int is_renew;
            private String paid_status;
            /**
             * The fee stays a string, so sums or comparisons need parsing first.
             */
            private String total_fee;
            private String out_trade_no;
            private String created_at;
            private long remaining_time;
            private List<GoodListBean> goodList;

            public int getId() {
                return id;
            }

            public long getReceivedAt() {
                return receivedAt;
            }

            public String getStatus() {
                return status;
            }

            public int getIs_renew() {
                return is_renew;
            }

            public String getPaid_status() {
                return paid_status;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getCreated_at() {
                return created_at;
            }

            public long getRemaining_time() {
                return remaining_time;
            }

            public List<GoodListBean> getGoodList() {
                return goodList;
            }

            public static class GoodListBean {
                private String img;
                private String name;
                private int valid_day;
                private int class_hour;
                private String price;
                /**
                 * Its elements are untyped Object, so callers must cast or inspect each one.
                 */
                private List<Object> gift_list;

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

                public List<Object> getGift_list() {
                    return gift_list;
                }
            }
        }
    }
}
