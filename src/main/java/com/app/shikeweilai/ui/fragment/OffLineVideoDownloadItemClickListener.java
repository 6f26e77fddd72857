package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineVideoDownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoDownloadItemClickListener(OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps do nothing outside edit mode. In edit mode they flip the select flag of the item at
        // position, which must be a ListBean.
        if (this.fragment.editMode) {
            if (((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) this.fragment.adapter.getData().get(position)).isSelect()) {
                ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) this.fragment.adapter.getData().get(position)).setSelect(false);
            } else {
                ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) this.fragment.adapter.getData().get(position)).setSelect(true);
            }
            // All rows are redrawn, not only the tapped one, after the flag changes.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
