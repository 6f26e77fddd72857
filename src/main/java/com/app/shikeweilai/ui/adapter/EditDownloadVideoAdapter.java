/*
 * Lists lessons in edit mode. Each row shows a selection dot in place of the download icon and
 * label, plus the progress of any matching OkDownload task. Tasks are restored from the download
 * database. convert resets the row, and then the holder's bindTask finds the task whose stored
 * lesson bean has the same classroom id and lesson id. bindTask registers a listener tagged with
 * that task's key and draws the task's progress. Progress callbacks redraw a row only while its
 * holder still carries that key, and a finished download reloads nothing, so the task list changes
 * only through reloadDownloadTasks.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.DefaultTaskConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class EditDownloadVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, EditDownloadVideoAdapter.DownloadVideoViewHolder> {

    /**
     * Tasks rebuilt from the stored download records; while this is null or empty, rows show no
     * progress.
     */
    private List<DownloadTask> downloadTasks;
    /**
     * Percent format with at least two fraction digits, e.g. 0.5 prints as 50.00% in an English
     * locale.
     */
    private NumberFormat percentFormat;

    public EditDownloadVideoAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
        this.reloadDownloadTasks();

        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
    }

    // Key made of classroom id, lesson id and the task's tag
    private String buildTaskKey(DownloadTask downloadEntry) {
        // extra1 must hold the lesson bean, or the cast or the getter call fails; the key is both
        // the listener tag and the holder's taskKey.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) downloadEntry.progress.extra1;
        return listBean.getClassroom_id() + listBean.getId() + downloadEntry.progress.tag;
    }

    /**
     * Restores a task for each stored download record and redraws all rows so they bind again
     * against the new list.
     */
    public void reloadDownloadTasks() {
        downloadTasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull DownloadVideoViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // Holders are recycled, so clearing the key makes any listener left from an earlier item
        // fail its tag check in onProgress.
        helper.setTaskKey(null);
        // Edit mode hides the download icon and label and shows only the selection dot.
        helper.setVisible(R.id.img_Download_Status_Icon, false);
        helper.setVisible(R.id.tv_Video_Type,false);
        helper.setVisible(R.id.img_Icon,true);

        // The dot follows isSelect on every bind, so changing the flag and notifying the adapter
        // redraws it.
        if(item.isSelect()){
            ((ImageView) helper.getView(R.id.img_Icon)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.edit_select_dot_style));
        }else {
            ((ImageView) helper.getView(R.id.img_Icon)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.edit_default_dot_style));
        }
        helper.setText(R.id.tv_Progress,"");
        ProgressBar pb = helper.getView(R.id.pb_Video);
        pb.setProgress(0);

        // Binding only happens when tasks exist. Otherwise the row keeps the empty progress set
        // above.
        if(this.downloadTasks != null && this.downloadTasks.size() > 0) {
            helper.bindTask(item);
        }
        String duration;
        if(item.getDuration() != null) {
            // Duration is a string of seconds, e.g. "125.5" becomes 125500 milliseconds; a
            // non-numeric value makes parseDouble throw, and a missing one shows a zero time in
            // lighter grey.
            duration = AppConfig.formatDuration((long) (Double.parseDouble(item.getDuration()) * 1000.0));
            helper.setTextColor(R.id.tv_Video_Duration, ContextCompat.getColor(mContext, R.color.txt_666666));
        } else {
            duration = "00:00:00";
            helper.setTextColor(R.id.tv_Video_Duration, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_Video_Duration, duration);
    }

    /**
     * One listener per bound task, tagged with the task key and tied to the holder bound when it
     * was made.
     */
    private class DownloadTaskListener extends DownloadListener {
        private DownloadVideoViewHolder viewHolder;

        DownloadTaskListener(Object tag, DownloadVideoViewHolder viewHolder) {
            super(tag);
            this.viewHolder = viewHolder;
        }

        @Override
        public void onStart(Progress task) {
        }

        @Override
        public void onError(Progress task) {
            // Errors are only printed; the row keeps its last drawn progress.
            if(task.exception != null) {
                task.exception.printStackTrace();
            }

        }

        /**
         * Finishing leaves the row as the last onProgress drew it.
         */
        @Override
        public void onFinish(File file, Progress task) {
        }

        @Override
        public void onProgress(Progress task) {
            // Only update the holder that is still bound to this task
            if(tag.equals(this.viewHolder.getTaskKey())) {
                this.viewHolder.updateProgress(task);
            }
        }

        @Override
        public void onRemove(Progress task) {
        }
    }

    public class DownloadVideoViewHolder extends BaseViewHolder {
        private DownloadTask task;
        private String taskKey;

        public DownloadVideoViewHolder(View view) {
            super(view);
        }

        /**
         * Every status case breaks with no change, so only the fraction is drawn: for 0.4567 the
         * text shows 45.67% and the bar gets 45.
         */
        private void updateProgress(Progress task) {
            switch(task.status) {
                case Progress.NONE:
                    break;
                case Progress.WAITING:
                    break;
                case Progress.LOADING:
                    break;
                case Progress.PAUSE:
                    break;
                case Progress.FINISH:
                    break;
            }

            this.setText(R.id.tv_Progress, percentFormat.format(task.fraction));

            ProgressBar pb = this.getView(R.id.pb_Video);
            pb.setProgress((int) (task.fraction * 100.0F));
        }

        private void setTask(DownloadTask task) {
            this.task = task;
        }

        public String getTaskKey() {
            return this.taskKey;
        }

        /**
         * Scans every restored task for one whose lesson bean matches item by classroom id and
         * lesson id, skipping tasks with no bean. Each match registers a tagged listener and a
         * DefaultTaskConfig, stores its key and task on this holder and draws its current
         * progress. If several tasks match, the last one's key and task stay on the holder.
         */
        public void bindTask(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
            for(int i = 0; i < downloadTasks.size(); ++i) {
                DownloadTask entry = downloadTasks.get(i);
                Progress progress = entry.progress;
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) progress.extra1;
                if(listBean != null && listBean.getClassroom_id().equals(item.getClassroom_id()) && listBean.getId().equals(item.getId())) {
                    String taskKey = buildTaskKey(entry);
                    entry.register(new DownloadTaskListener(taskKey, this));
                    entry.register(new DefaultTaskConfig());
                    this.setTaskKey(taskKey);
                    this.setTask(entry);
                    this.updateProgress(progress);
                }
            }
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }
    }
}
