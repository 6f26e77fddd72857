/*
 * The callback contract between the course player's presenter and its screen. Data callbacks carry
 * the course, a part course, the last watched lesson, a video and its records. Command callbacks
 * ask the screen to select a row by position, seek to a time passed as a string, resume playback
 * or show a toast.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;

import java.util.List;

/**
 * Course player screen: course details, last watched lesson, lesson video and records, plus player
 * commands (seek, resume) and messages.
 */
public interface VideoPlayView {
    void onItemSelected(int position);
    void onCourseDetailsLoaded(CourseDetailsBean.DataBean data);
    void onLastWatchLoaded(LastWatchVideoBean.DataBean data);
    void onPartCourseDetailsLoaded(PartCourseDetailsBean.DataBean data);
    void onVideoLoaded(VideoBean data);
    void showToast(String msg);
    void onSeekTo(String time);
    void resumePlayer();
    void onVideoRecordsLoaded(List<VideoRecordBean.DataBean> list);
}
