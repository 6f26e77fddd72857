/*
 * Lists downloaded lessons from OkGo's DownloadManager in one list object shared by the presenter
 * and both adapters. onResume refills that list from the finished records each time the screen
 * returns, setEditMode swaps which adapter is attached, and onViewClicked turns bottom-bar taps
 * into a selection passed to delete. records and delete are the hooks a subclass overrides.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean;
import com.app.shikeweilai.presenter.DownloadPresenter;
import com.app.shikeweilai.presenter.DownloadPresenterImpl;
import com.app.shikeweilai.ui.adapter.DownloadVideoAdapter;
import com.app.shikeweilai.ui.adapter.EditDownloadVideoAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

/**
 * 已下载: the finished lessons; the status icon plays one offline. In edit mode the list shows
 * select dots instead (EditDownloadVideoAdapter) and the bottom bar selects all or deletes.
 */
public class OffLineVideoListDownloadFragment extends BaseFragment {
    @BindView(R.id.rv_Download)
    RecyclerView rvDownload;
    @BindView(R.id.ll_Delete)
    LinearLayout llDelete;

    /**
     * Refilled only in place, never reassigned, so the reference handed to the presenter and both
     * adapters in initView stays the one that changes.
     */
    final List<ListBean> lessons = new ArrayList<>();
    DownloadPresenter presenter;
    DownloadVideoAdapter downloadAdapter;
    EditDownloadVideoAdapter editAdapter;
    /** The adapter shown: downloadAdapter, or editAdapter in edit mode. */
    BaseQuickAdapter<ListBean, ?> adapter;
    boolean editMode;

    @Override
    protected int getLayoutId() {
        return R.layout.off_line_video_list;
    }

    @Override
    protected void initView() {
        presenter = new DownloadPresenterImpl(lessons);
        downloadAdapter = new DownloadVideoAdapter(R.layout.download_video_item, lessons) {
            @Override
            protected void convert(DownloadVideoViewHolder helper, ListBean item) {
                super.convert(helper, item);
                // Registered on every bind so that taps on the status icon reach the item child
                // listener set below.
                helper.addOnClickListener(R.id.img_Download_Status_Icon);
            }
        };
        downloadAdapter.setOnItemChildClickListener(new OffLineVideoPlayClickListener(this));
        editAdapter = new EditDownloadVideoAdapter(R.layout.download_video_item, lessons);
        editAdapter.setOnItemClickListener(new OffLineVideoDownloadSelectClickListener(this));
        rvDownload.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs the views already bound, since it touches llDelete and rvDownload; it also
        // attaches the first adapter.
        setEditMode(false);
    }

    List<Progress> records() {
        return DownloadManager.getInstance().getFinished();
    }

    @Override
    public void onResume() {
        super.onResume();
        lessons.clear();
        for (Progress progress : records()) {
            // Each record's extra1 must hold a ListBean; anything else makes this cast throw
            // ClassCastException.
            lessons.add((ListBean) progress.extra1);
        }
        downloadAdapter.reloadDownloadTasks();
        editAdapter.reloadDownloadTasks();
    }

    /** Called by the host screen's edit button; leaving or entering edit mode clears the selection. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        for (ListBean lesson : lessons) {
            lesson.setSelect(false);
        }
        adapter = editMode ? editAdapter : downloadAdapter;
        llDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        rvDownload.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        // Example: with three lessons and only the second selected, tv_Delete collects just that
        // one, while tv_All_Select marks all three and collects them without deleting. An empty
        // selection still reaches delete.
        List<ListBean> selected = new ArrayList<>();
        for (ListBean lesson : lessons) {
            if (view.getId() == R.id.tv_All_Select) {
                lesson.setSelect(true);
            }
            if (lesson.isSelect()) {
                selected.add(lesson);
            }
        }
        if (view.getId() == R.id.tv_Delete) {
            delete(selected);
        }
        // Runs for every click, so flags set above show in whichever adapter is attached.
        adapter.notifyDataSetChanged();
    }

    void delete(List<ListBean> selected) {
        presenter.handleSelected(selected);
    }
}
