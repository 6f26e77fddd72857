/*
 * Parsed list of type entries, each an id, a name and an image; data here is the list itself, with
 * no wrapper object.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class TypeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        /**
         * id and name have setters, unlike img, so code can change them after parsing.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }
    }
}
