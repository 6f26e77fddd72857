/*
 * Holds one calendar entry's details: a days-left count as an int, plus start and end times,
 * subject name, url and notice, all kept as strings. Any date arithmetic on the times needs
 * parsing first.
 */
package com.app.shikeweilai.bean;

public class CalendarDetailsBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int remaining_days;
        private String start_time;
        private String end_time;
        private String subject_name;
        private String url;
        private String notice;

        public int getRemaining_days() { return remaining_days; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public String getSubject_name() { return subject_name; }
        public String getUrl() { return url; }
        public String getNotice() { return notice; }
    }
}
