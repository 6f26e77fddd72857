/*
 * Parsed video answer: data gives the video's name and its video string, read through getters
 * only.
 */
package com.app.shikeweilai.bean;

public class VideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String video;

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }
    }
}
