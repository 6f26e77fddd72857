/*
 * Has no setters; the two cases differ only in which of token and openid is non-null, so a caller
 * must null-check both.
 */
package com.app.shikeweilai.bean;

/** A login's answer: the token, or for a WeChat account bound to no phone yet, its open id. */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String openid;

        public String getToken() {
            return token;
        }

        public String getOpenid() {
            return openid;
        }
    }
}
