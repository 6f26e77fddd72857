/*
 * Reuses the downloaded list's fields, bottom bar and selection logic for unfinished downloads by
 * overriding two hooks. records reads the manager's downloading tasks, and delete places the
 * inherited selection behind a runtime storage permission request.
 */
package com.app.shikeweilai.ui.fragment;

import com.app.shikeweilai.bean.CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean;
import com.app.shikeweilai.presenter.DownloadPresenterImpl;
import com.app.shikeweilai.ui.adapter.DownloadVideoAdapter;
import com.app.shikeweilai.ui.adapter.EditDownloadVideoAdapter;
import com.app.wkzx.R;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

/**
 * 下载中: the unfinished lessons with status and percentage; the status icon pauses or resumes one.
 * Deleting asks for the storage permission first.
 */
public class OffLineVideoListDownloadingFragment extends OffLineVideoListDownloadFragment {
    /**
     * Keeps the latest selection after delete returns, because the permission result arrives
     * later.
     */
    List<ListBean> selectedList;

    @Override
    protected void initView() {
        presenter = new DownloadPresenterImpl(lessons);
        downloadAdapter = new DownloadVideoAdapter(R.layout.download_video_item, lessons);
        editAdapter = new EditDownloadVideoAdapter(R.layout.download_video_item, lessons);
        editAdapter.setOnItemClickListener(new OffLineVideoDownloadingSelectClickListener(this));
        rvDownload.setLayoutManager(new LinearLayoutManager(getActivity()));
        setEditMode(false);
    }

    @Override
    List<Progress> records() {
        return DownloadManager.getInstance().getDownloading();
    }

    @Override
    void delete(List<ListBean> selected) {
        // Stored before the request starts, so the selection is already in place whichever
        // callback the request ends in.
        selectedList = selected;
        // The rationale, granted and denied callbacks are each built with this fragment, and start
        // launches the request.
        AndPermission.with(getActivity()).runtime().permission(Permission.Group.STORAGE)
                .rationale(new OffLineVideoDownloadingPermissionRationale(this))
                .onGranted(new OffLineVideoDownloadingPermissionGrantedListener(this))
                .onDenied(new OffLineVideoDownloadingPermissionDeniedListener(this)).start();
    }
}
