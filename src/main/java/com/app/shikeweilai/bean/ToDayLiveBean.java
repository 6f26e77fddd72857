/*
 * Holds a parsed answer listing today's live lessons. data wraps a list, and each entry carries
 * the live and classroom ids, the lesson and teacher names, the free flag, a count and three time
 * strings. There are only getters, so reflective JSON parsing fills the fields, and their names
 * must stay equal to the answer's keys.
 */
package com.app.shikeweilai.bean;

import java.util.List;

public class ToDayLiveBean {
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
            private String live_id;
            private String classroom_id;
            private String live_name;
            private String teacher_name;
            /**
             * is_free stays the server's text rather than a boolean, so callers compare strings.
             */
            private String is_free;
            /**
             * number is the only int; a missing key leaves it 0, while absent strings stay null.
             */
            private int number;
            private String current_time;
            private String min_time;
            private String max_time;

            public String getLive_id() {
                return live_id;
            }

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getIs_free() {
                return is_free;
            }

            public int getNumber() {
                return number;
            }

            public String getCurrent_time() {
                return current_time;
            }

            public String getMin_time() {
                return min_time;
            }

            public String getMax_time() {
                return max_time;
            }
        }
    }
}
