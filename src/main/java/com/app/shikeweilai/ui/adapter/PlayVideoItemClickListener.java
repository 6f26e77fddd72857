/*
 * Turns a tap on a lesson's ll_Record into a play request on the chapter adapter's listener. The
 * lesson is looked up by position in the lesson adapter's current data. Both the chapter id and
 * the lesson id are parsed as ints before being passed on.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A tap on a lesson of a bought course: asks the owner to play it (the course id is found by the owner). */
class PlayVideoItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyVideoChapterAdapter adapter;
    final PlayVideoAdapter videoAdapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter;

    PlayVideoItemClickListener(MyVideoChapterAdapter adapter, PlayVideoAdapter videoAdapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter) {
        this.adapter = adapter;
        this.videoAdapter = videoAdapter;
        this.chapter = chapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item = videoAdapter.getData().get(position);
        // Both ids must be numeric strings. The first argument is always null and the third always
        // 0.
        adapter.listener.onVideoPlay(null, item.getName(), 0, Integer.parseInt(chapter.getId()), Integer.parseInt(item.getId()));
    }
}
