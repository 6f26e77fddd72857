/*
 * Read-only exam search result reached through data, exam_list and list. Each exam has a string id
 * and subject_id, a name, a now_price, and tag names as plain strings.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class SearchExamBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ExamListBean exam_list;

        public ExamListBean getExam_list() {
            return exam_list;
        }

        public static class ExamListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                public String getId() {
                    return id;
                }
                /**
                 * Kept as a string beside the id, so both can be passed on without conversion.
                 */
                private String subject_id;
                public String getSubject_id() {
                    return subject_id;
                }
                private String name;
                /**
                 * A string, so comparing prices needs parsing.
                 */
                private String now_price;
                /**
                 * Tags are bare strings, and the list is null when never set.
                 */
                private List<String> tag;

                public String getName() {
                    return name;
                }

                public String getNow_price() {
                    return now_price;
                }

                public List<String> getTag() {
                    return tag;
                }
            }
        }
    }
}
