/*
 * Read-only; both answers share one DataBean, so a caller reads only the field its request fills,
 * and the other stays 0.
 */
package com.app.shikeweilai.bean;

/** The Mine tab's sign-in answers: today's state (no: 0 not signed in) or the points a sign-in added (jf). */
public class SignInBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int no;
        private int jf;

        public int getNo() {
            return no;
        }

        public int getJf() {
            return jf;
        }
    }
}
