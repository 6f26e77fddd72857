package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineVideoDownloadingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingItemClickListener(OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same toggle as the downloaded list. Taps only act in edit mode, and each tap flips the
        // select flag of the ListBean at position.
        if (this.fragment.editMode) {
            if (((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) this.fragment.adapter.getData().get(position)).isSelect()) {
                ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) this.fragment.adapter.getData().get(position)).setSelect(false);
            } else {
                ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) this.fragment.adapter.getData().get(position)).setSelect(true);
            }
            // Redraws every row after the flag flips, not just the tapped one.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
