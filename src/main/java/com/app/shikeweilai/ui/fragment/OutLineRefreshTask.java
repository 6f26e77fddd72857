/*
 * Timer work for the outline screen. Each run walks the lesson list captured at construction. As
 * soon as one lesson is still pending or live, it posts a single loadDetail call to the activity's
 * main thread, because run itself is on the timer's thread.
 */
package com.app.shikeweilai.ui.fragment;

import com.app.shikeweilai.bean.LiveDetailBean;

import java.util.List;
import java.util.TimerTask;

/**
 * Runs on the outline's timer thread: while a lesson of the list is yet to start or on, the course
 * is asked for again on the main thread, so the lessons' states follow the server.
 */
class OutLineRefreshTask extends TimerTask {
    final OutLineFragment fragment;
    final List<LiveDetailBean.DataBean.LiveBean> list;

    OutLineRefreshTask(OutLineFragment fragment, List<LiveDetailBean.DataBean.LiveBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        for (LiveDetailBean.DataBean.LiveBean lesson : list) {
            if (lesson.getLiveStatus().equals("未开始") || lesson.getLiveStatus().equals("直播中")) {
                fragment.liveActivity.runOnUiThread(fragment.liveActivity::loadDetail);
                // One reload covers every lesson, so the scan stops at the first match; when no
                // lesson matches, the run posts nothing.
                return;
            }
        }
    }
}
