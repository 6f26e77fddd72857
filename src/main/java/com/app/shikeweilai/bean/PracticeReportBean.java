/*
 * Read-only practice report under data. It holds the exam's ids and name, the time spent, the end
 * time and the final score, plus one row per title_type with question, answered, right and wrong
 * counts.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class PracticeReportBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * exam_id is an int while log_exam_id is a string, so the two ids cannot be compared
         * directly.
         */
        private int exam_id;
        private String log_exam_id;
        private String exam_name;
        private int cost_time;
        private String end_time;
        /**
         * final_score is a string, so arithmetic on it needs parsing first.
         */
        private String final_score;
        private List<ListBean> list;

        public int getExam_id() {
            return exam_id;
        }

        public String getLog_exam_id() {
            return log_exam_id;
        }

        public String getExam_name() {
            return exam_name;
        }

        public int getCost_time() {
            return cost_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFinal_score() {
            return final_score;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title_type;
            private int question_count;
            /**
             * Nothing here checks the counts against each other. For example, 10 questions with 8
             * answered, 6 right and 2 wrong are stored as given, and the unanswered count of 2
             * must be worked out as 10 minus 8.
             */
            private int answer_count;
            private int right_answer_count;
            private int wrong_answer_count;

            public String getTitle_type() {
                return title_type;
            }

            public int getQuestion_count() {
                return question_count;
            }

            public int getAnswer_count() {
                return answer_count;
            }

            public int getRight_answer_count() {
                return right_answer_count;
            }

            public int getWrong_answer_count() {
                return wrong_answer_count;
            }
        }
    }
}
