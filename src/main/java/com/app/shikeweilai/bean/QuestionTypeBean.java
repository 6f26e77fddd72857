/*
 * Read-only id and name pairs held directly as the data list. It has the same shape as NewTypeBean
 * but is a separate type.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class QuestionTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
