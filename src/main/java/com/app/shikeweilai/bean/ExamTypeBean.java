/*
 * Lists exam types directly under data as an array and keeps only each type's name.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class ExamTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String name;

        public String getName() { return name; }
    }
}
