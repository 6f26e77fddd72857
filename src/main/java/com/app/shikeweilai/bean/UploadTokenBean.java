/*
 * Getters only: the token and prefix arrive inside data when the answer is parsed, and nothing
 * here changes them.
 */
package com.app.shikeweilai.bean;

/** An upload token for the picture uploads and the key prefix the files go under. */
public class UploadTokenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String prefix;

        public String getToken() {
            return token;
        }

        public String getPrefix() {
            return prefix;
        }
    }
}
