/*
 * Read-only answer under data holding two int codes (live_status, is_buy), an FLV play address, a
 * play-back address and frequency_no.
 */
package com.app.shikeweilai.bean;

public class LiveUrlBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Int fields read 0 when never set, so a 0 cannot be told apart from a missing value.
         */
        private int live_status;
        private int is_buy;
        private String play_flv_url;
        private String play_back_url;
        private String frequency_no;

        public int getLive_status() { return live_status; }
        public int getIs_buy() { return is_buy; }
        public String getPlay_flv_url() { return play_flv_url; }
        public String getPlay_back_url() { return play_back_url; }
        public String getFrequency_no() { return frequency_no; }
    }
}
