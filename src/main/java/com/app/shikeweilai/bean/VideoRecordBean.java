/*
 * Parsed viewing records: data is a list that pairs an item id with a chapter_time, both kept as
 * strings.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class VideoRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String item_id;
        private String chapter_time;

        public String getItem_id() {
            return item_id;
        }

        public String getChapter_time() {
            return chapter_time;
        }
    }
}
