package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseDetailsBean;

import java.util.List;

/** Manages the downloaded lessons kept on the device. */
public interface DownloadPresenter {
    /** Deletes the lessons' download tasks and files. */
    void handleSelected(List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> selected);
}
