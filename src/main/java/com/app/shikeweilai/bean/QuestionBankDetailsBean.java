/*
 * Read-only details under data: a name, an exam count and two prices, price and now_price.
 */
package com.app.shikeweilai.bean;

public class QuestionBankDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int exam_num;
        /**
         * Both prices are strings, so comparing them needs parsing rather than string order.
         */
        private String price;
        private String now_price;

        public String getName() {
            return name;
        }

        public int getExam_num() {
            return exam_num;
        }

        public String getPrice() {
            return price;
        }

        public String getNow_price() {
            return now_price;
        }
    }
}
