/*
 * Read-only list under data of question-bank entries. Each entry carries both a classroom_id and a
 * subject_id, a name, and two counts, exam_num and question_num.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class MyQuestionBankBean {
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
            /**
             * Both ids are kept as strings, so comparisons must use equals, not ==.
             */
            private String classroom_id;
            private String subject_id;
            private String classroom_name;
            /**
             * Both counts read 0 when absent.
             */
            private int exam_num;
            private int question_num;

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public String getClassroom_name() {
                return classroom_name;
            }

            public int getExam_num() {
                return exam_num;
            }

            public int getQuestion_num() {
                return question_num;
            }
        }
    }
}
