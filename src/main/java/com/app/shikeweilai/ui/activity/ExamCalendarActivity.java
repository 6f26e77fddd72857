/*
 * Shows the countdown to an exam for the subject passed in the intent: initView creates the
 * presenter and asks it for the calendar details, and showCalendarDetail fills the page with them.
 * The stored details back the guide and address links, which open WebActivity. Choosing another
 * subject moves to CourseCenterActivity and closes this page.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CalendarDetailsBean;
import com.app.shikeweilai.presenter.ExamCalendarPresenter;
import com.app.shikeweilai.presenter.ExamCalendarPresenterImpl;
import com.app.shikeweilai.view.ExamCalendarView;
import com.app.wkzx.R;

import java.util.Calendar;

public class ExamCalendarActivity extends BaseActivity implements ExamCalendarView {
    private String subjectId;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Day)
    TextView tvDay;
    @BindView(R.id.tv_Registration_Time)
    TextView tvRegistrationTime;
    @BindView(R.id.tv_Register_Guide)
    TextView tvRegisterGuide;
    @BindView(R.id.ll_Select_Subject)
    LinearLayout llSelectSubject;
    @BindView(R.id.tv_Registration_Address)
    TextView tvRegistrationAddress;
    @BindView(R.id.tv_Calendar_Tip)
    TextView tvCalendarTip;
    @BindView(R.id.sv_Exam_Calendar)
    ScrollView svExamCalendar;

    @Override
    public int getLayoutId() {
        return R.layout.exam_calendar;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Read once and reused when switching subject; null if the intent has no subject_id.
        subjectId = intent.getStringExtra("subject_id");
        presenter = new ExamCalendarPresenterImpl(this);
        presenter.loadCalendarDetail(subjectId, this);
    }

    private ExamCalendarPresenter presenter;
    /**
     * Null until showCalendarDetail runs, so clicks on the guide or address before the data
     * arrives do nothing.
     */
    private CalendarDetailsBean.DataBean calendarDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so the layout from getLayoutId must already be in
        // place by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showCalendarDetail(CalendarDetailsBean.DataBean calendarDetail) {
        this.calendarDetail = calendarDetail;
        // Only a positive day count shows the countdown; for example, 30 puts "30" in tvDay. Zero
        // or negative leaves the scroll view as laid out and shows the tip instead.
        if (calendarDetail.getRemaining_days() > 0) {
            svExamCalendar.setVisibility(View.VISIBLE);
            tvDay.setText(String.valueOf(calendarDetail.getRemaining_days()));
            tvRegistrationTime.setText(calendarDetail.getStart_time() + "-" + calendarDetail.getEnd_time());
            tvRegisterGuide.setText(calendarDetail.getSubject_name() + "报考指南");
            tvRegistrationAddress.setText(calendarDetail.getUrl());
            // The year in the title comes from the device's current date, not from the calendar
            // data.
            tvTitle.setText("距离" + Calendar.getInstance().get(Calendar.YEAR) + "年" + calendarDetail.getSubject_name() + "考试还有");
        } else {
            tvCalendarTip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_Back, R.id.tv_Register_Guide, R.id.tv_Registration_Address, R.id.ll_Select_Subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.ll_Select_Subject:
                Intent intent = new Intent(this, CourseCenterActivity.class);
                // Passes the current subject along with classroom_type 2, then finishes so going
                // back skips this page.
                intent.putExtra("classroom_type", 2);
                intent.putExtra("subject_id", subjectId);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_Register_Guide:
                if (calendarDetail != null) {
                    Intent guideIntent = new Intent(this, WebActivity.class);
                    // The guide is passed as inline content under "content", while the address
                    // link below is passed as a "url".
                    guideIntent.putExtra("content", calendarDetail.getNotice());
                    guideIntent.putExtra("title", "报考指南");
                    guideIntent.putExtra("tag", "广告");
                    startActivity(guideIntent);
                }
                break;
            case R.id.tv_Registration_Address:
                if (calendarDetail != null) {
                    Intent addressIntent = new Intent(this, WebActivity.class);
                    addressIntent.putExtra("url", calendarDetail.getUrl());
                    addressIntent.putExtra("title", "报名地址");
                    startActivity(addressIntent);
                }
                break;
        }
    }
}
