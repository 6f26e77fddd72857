/*
 * Lists a chapter's lessons and overlays on each row the state of a matching OkDownload task. The
 * adapter restores all stored download records into a task list. For each row, convert draws a
 * not-downloaded look, and then the holder's bindTask finds the task whose lesson bean (kept in
 * progress.extra1) has the same classroom id and lesson id. bindTask registers a listener tagged
 * with that task's key and draws the current status. Progress callbacks redraw a row only while
 * its holder still carries that key. A finished download reloads the task list and redraws every
 * row.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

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

public class DownloadVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, DownloadVideoAdapter.DownloadVideoViewHolder> {

    /**
     * Tasks rebuilt from the stored download records; while this is null or empty, rows are drawn
     * with no download state.
     */
    private List<DownloadTask> downloadTasks;
    OnChapterActionListener listener;
    /**
     * Percent format with at least two fraction digits, so a fraction of 0.4567 prints as 45.67%
     * in an English locale.
     */
    private NumberFormat percentFormat;

    /**
     * Restores a task for each record in the OkDownload database and redraws all rows, so every
     * row binds again against the new list; the constructor and onFinish call it.
     */
    public void reloadDownloadTasks() {
        downloadTasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        notifyDataSetChanged();
    }

    public DownloadVideoAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
        this.reloadDownloadTasks();

        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
    }

    // Key made of classroom id, lesson id and the task's tag
    private String buildTaskKey(DownloadTask downloadEntry) {
        // extra1 must hold the lesson bean, or the cast or the getter call fails; the same key
        // becomes the listener tag and the holder's taskKey in bindTask, which is what lets
        // onProgress match them.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) downloadEntry.progress.extra1;
        return listBean.getClassroom_id() + listBean.getId() + downloadEntry.progress.tag;
    }

    /**
     * Walks every task in OkDownload's task map and unregisters the listener stored under that
     * task's key, so bound rows stop getting callbacks; each task there needs a lesson bean in
     * extra1 for its key to be built.
     */
    public void refreshTaskKeys() {
        for (DownloadTask entry: OkDownload.getInstance().getTaskMap().values()) {
            entry.unRegister(this.buildTaskKey(entry));
        }
    }

    @Override
    protected void convert(@Nullable DownloadVideoViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // Holders are recycled, so the key is cleared first: a listener still bound from an
        // earlier item then fails its tag check in onProgress and cannot draw over this row.
        helper.setTaskKey(null);
        // Default look and zero progress, which bindTask overwrites when a matching task exists.
        helper.setVisible(R.id.img_Download_Status_Icon, true);
        helper.setImageDrawable(R.id.img_Download_Status_Icon, ContextCompat.getDrawable(mContext, R.drawable.download_start));
        helper.setVisible(R.id.tv_Video_Type,true);
        helper.setText(R.id.tv_Video_Type,"下载");
        helper.setTextColor(R.id.tv_Video_Type, ContextCompat.getColor(mContext, R.color.subjectColor));

        helper.setText(R.id.tv_Progress,"");
        ProgressBar pb = helper.getView(R.id.pb_Video);
        pb.setProgress(0);

        // With no restored tasks the row keeps the defaults above.
        if(this.downloadTasks != null && this.downloadTasks.size() > 0) {
            helper.bindTask(item);
        }
        String duration;
        // Duration is a string of seconds, e.g. "125.5" becomes 125500 milliseconds before
        // formatting; a non-numeric value makes parseDouble throw, and a missing one shows a zero
        // time in lighter grey.
        if(item.getDuration() != null) {
            duration = AppConfig.formatDuration((long) (Double.parseDouble(item.getDuration()) * 1000.0));
            helper.setTextColor(R.id.tv_Video_Duration, ContextCompat.getColor(mContext, R.color.txt_666666));
        } else {
            duration = "00:00:00";
            helper.setTextColor(R.id.tv_Video_Duration, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_Video_Duration, duration);

        // A new click listener per bind carries this holder and item, so a recycled row acts on
        // its current lesson.
        helper.getView(R.id.img_Download_Status_Icon).setOnClickListener(new DownloadIconClickListener(this, helper, item));
    }

    public void setListener(OnChapterActionListener listener) {
        this.listener = listener;
    }

    /**
     * One listener per bound task, tagged with the task key and tied to the holder that was bound
     * when it was made.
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
            // Errors are only printed; the row is not redrawn here.
            if(task.exception != null) {
                task.exception.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, Progress task) {
            // Reloading redraws every row, so the finished row reaches its final look through
            // convert and bindTask.
            DownloadVideoAdapter.this.reloadDownloadTasks();
        }

        @Override
        public void onProgress(Progress task) {
            // Only update the holder that is still bound to this task
            if(tag.equals(this.viewHolder.getTaskKey())) {
                this.viewHolder.updateStatus(task);
            }
        }

        @Override
        public void onRemove(Progress task) {
        }
    }

    public interface OnChapterActionListener {
        void onChapterAction(int position, int type, int action, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean);
    }

    public class DownloadVideoViewHolder extends BaseViewHolder {
        DownloadTask task;
        private String taskKey;

        public DownloadVideoViewHolder(View view) {
            super(view);
        }

        private void updateStatus(Progress task) {
            // Each status from NONE to FINISH picks the icon and label. Any other value leaves them
            // unchanged, but the progress below is still updated.
            switch(task.status) {
                case Progress.NONE:
                    this.setVisible(R.id.img_Download_Status_Icon, true);
                    this.setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_start);
                    this.setVisible(R.id.tv_Video_Type,true);
                    this.setText(R.id.tv_Video_Type,"下载");
                    break;
                case Progress.WAITING:
                    this.setVisible(R.id.img_Download_Status_Icon, true);
                    this.setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    this.setVisible(R.id.tv_Video_Type,true);
                    this.setText(R.id.tv_Video_Type,"等待中");
                    break;
                case Progress.LOADING:
                    this.setVisible(R.id.img_Download_Status_Icon, true);
                    this.setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    this.setVisible(R.id.tv_Video_Type,true);
                    this.setText(R.id.tv_Video_Type,"下载中");
                    break;
                case Progress.PAUSE:
                    this.setVisible(R.id.img_Download_Status_Icon, true);
                    this.setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    this.setVisible(R.id.tv_Video_Type,true);
                    this.setText(R.id.tv_Video_Type,"暂停");
                    break;
                case Progress.ERROR:
                    this.setVisible(R.id.img_Download_Status_Icon, true);
                    this.setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_start);
                    this.setVisible(R.id.tv_Video_Type,true);
                    this.setText(R.id.tv_Video_Type,"下载出错");
                    break;
                case Progress.FINISH:
                    this.setVisible(R.id.img_Download_Status_Icon, true);
                    this.setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_complete);
                    this.setVisible(R.id.tv_Video_Type,true);
                    this.setText(R.id.tv_Video_Type,"下载完成");
                    // The finished label gets its own colour; the next convert resets it to
                    // subjectColor before binding.
                    this.setTextColor(R.id.tv_Video_Type, Color.parseColor("#2B4A65"));
                    // The stored value becomes "1" only when an entry for task.filePath already exists.
                    // No entry is created otherwise.
                    if(AppConfig.hasEntry(task.filePath)){
                        AppConfig.removeEntry(task.filePath);
                        AppConfig.putString(task.filePath,"1");
                    }
                    break;
            }

            // fraction runs from 0 to 1; for 0.4567 the text shows 45.67% and the bar gets (int)
            // 45.67 = 45.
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
         * lesson id, skipping tasks with no bean. Each match gets a tagged listener and a
         * DefaultTaskConfig registered, stores its key and task on this holder and draws its
         * current progress. If several tasks match, the last one's key and task stay on the
         * holder.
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
                    this.updateStatus(progress);
                }
            }
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }
    }
}
