package com.app.shikeweilai.bean;

import java.util.List;

/** The live classes the user collected; their rows read nothing from the records. */
public class CollectLiveBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Object> list;

        public List<Object> getList() {
            return list;
        }
    }
}
