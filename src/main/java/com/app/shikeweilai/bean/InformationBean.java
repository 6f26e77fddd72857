/*
 * Lists items under data. Each has an id, a subject id, a name, exam and question counts, a listed
 * and a current price, and tags. The ids and prices are strings, while the counts are ints that
 * stay 0 unless set, so a missing count reads as zero rather than as absent.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class InformationBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String subject_id;
            private String name;
            private int exam_num;
            private int question_num;
            private String price;
            private String now_price;
            /**
             * Each tag holds only its name, and the list stays null unless filled.
             */
            private List<TagBean> tag;

            public String getId() { return id; }
            public String getSubject_id() { return subject_id; }
            public String getName() { return name; }
            public int getExam_num() { return exam_num; }
            public int getQuestion_num() { return question_num; }
            public String getPrice() { return price; }
            public String getNow_price() { return now_price; }
            public List<TagBean> getTag() { return tag; }

            public static class TagBean {
                private String tag_name;

                public String getTag_name() { return tag_name; }
            }
        }
    }
}
