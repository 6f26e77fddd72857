/*
 * A single-callback contract: the presenter sends one subject's calendar details to the screen as
 * a DataBean.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CalendarDetailsBean;

/**
 * Exam calendar screen: receives the calendar details of one subject.
 */
public interface ExamCalendarView {
    void showCalendarDetail(CalendarDetailsBean.DataBean calendarDetail);
}
