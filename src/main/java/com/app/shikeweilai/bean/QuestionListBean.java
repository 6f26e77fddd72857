/*
 * Read-only list under data of problem entries, each pairing a problem_name with its content.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class QuestionListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String problem_name;
            /**
             * Only a getter exists, so the HTML text is handed on as stored; rendering or
             * stripping it is left to the caller.
             */
            private String content;

            /** The answer, as HTML. */
            public String getContent() {
                return content;
            }

            public String getProblem_name() {
                return problem_name;
            }
        }
    }
}
