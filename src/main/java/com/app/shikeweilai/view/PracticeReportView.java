/*
 * A one-callback contract that passes a finished exam's report bean to the screen.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.PracticeReportBean;

/**
 * Practice report screen: receives the report of one finished exam.
 */
public interface PracticeReportView {
    void showReport(PracticeReportBean.DataBean entity);
}
