/*
 * Walks every stored download record and removes the tasks whose kept lesson matches a selected
 * one. It then drops the selected lessons from the screen's list.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.util.List;

/**
 * Deletes downloads through OkDownload: a task matches a lesson by the lesson bean it keeps
 * (classroom id and lesson id). Deleted lessons also leave the list the screen shows.
 */
public class DownloadPresenterImpl implements DownloadPresenter {
    /**
     * shown is the screen's own list, changed in place; nothing here notifies an adapter.
     */
    private final List<ListBean> shown;

    public DownloadPresenterImpl(List<ListBean> shown) {
        this.shown = shown;
    }

    @Override
    public void handleSelected(List<ListBean> selected) {
        for (Progress progress : DownloadManager.getInstance().getAll()) {
            ListBean bean = (ListBean) progress.extra1;
            for (ListBean lesson : selected) {
                // A record matches only when both the classroom id and the lesson id are equal;
                // records without a kept bean are skipped.
                if (bean != null && bean.getClassroom_id().equals(lesson.getClassroom_id()) && bean.getId().equals(lesson.getId())) {
                    // remove(true) also deletes the downloaded file.
                    OkDownload.restore(progress).remove(true);
                }
            }
        }
        shown.removeAll(selected);
    }
}
