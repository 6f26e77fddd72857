/*
 * Picks what a tap on the download icon does from the row holder's task. With no task or no key it
 * hands the row position and lesson to the adapter's listener. Otherwise it pauses or resumes the
 * task according to its progress status.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.lzy.okgo.model.Progress;

/**
 * The download icon of a lesson row: a lesson with no task asks the screen to start one; a running
 * task pauses; a paused or failed one goes on.
 */
class DownloadIconClickListener implements View.OnClickListener {
    final DownloadVideoAdapter adapter;
    final DownloadVideoAdapter.DownloadVideoViewHolder holder;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item;

    DownloadIconClickListener(DownloadVideoAdapter adapter, DownloadVideoAdapter.DownloadVideoViewHolder holder,
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A missing task and a missing key both count as not started.
        if (holder.task == null || holder.getTaskKey() == null) {
            // getAdapterPosition is -1 (NO_POSITION) while the row is being removed, and the two
            // zeros are passed as they stand.
            adapter.listener.onChapterAction(holder.getAdapterPosition(), 0, 0, item);
            return;
        }
        int status = holder.task.progress.status;
        if (status == Progress.LOADING || status == Progress.WAITING) {
            holder.task.pause();
        } else if (status != Progress.FINISH) {
            holder.task.start();
        }
    }
}
