/*
 * Lists the user's past answers directly under data. Each entry holds question and sub-question
 * ids, their title types and the answer given, all as strings. Matching these entries against the
 * int ids in AllPaperTitleBean's topics therefore needs a conversion first.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class HistoryAnswerBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String question_id;
        private String sub_question_id;
        private String title_type;
        private String sub_title_type;
        private String user_answer;

        public String getQuestion_id() { return question_id; }
        public String getSub_question_id() { return sub_question_id; }
        public String getTitle_type() { return title_type; }
        public String getSub_title_type() { return sub_title_type; }
        public String getUser_answer() { return user_answer; }
    }
}
