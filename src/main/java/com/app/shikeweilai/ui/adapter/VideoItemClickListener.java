/*
 * Flips the tapped lesson's select flag in the edit list and refreshes only that row.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Edit mode of the catalogue: a tap selects or unselects the lesson. */
class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final EditDownloadVideoAdapter videoAdapter;

    VideoItemClickListener(EditDownloadCourseChapterAdapter adapter, EditDownloadVideoAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item = videoAdapter.getData().get(position);
        item.setSelect(!item.isSelect());
        // notifyItemChanged rebinds just this position, so the row shows its new select state.
        videoAdapter.notifyItemChanged(position);
    }
}
