/*
 * Turns a child click in one chapter's lesson list into the chapter adapter's three-argument
 * onChildClick. It sends the lesson's id, the chapter's id and the lesson's trial flag, all read
 * at the tapped position of the inner adapter's data.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A tap on a lesson of the course page's catalogue: hands its id, chapter and trial flag upward. */
class CatalogueItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseChapterAdapter adapter;
    final PlayVideoAdapter videoAdapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter;

    CatalogueItemClickListener(CourseChapterAdapter adapter, PlayVideoAdapter videoAdapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter) {
        this.adapter = adapter;
        this.videoAdapter = videoAdapter;
        this.chapter = chapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item = videoAdapter.getData().get(position);
        // Both ids are parsed from strings, so a non-numeric id throws NumberFormatException. The
        // first argument, named position in the interface, gets the lesson id. If
        // chapterClickListener is unset this throws.
        adapter.chapterClickListener.onChildClick(Integer.parseInt(item.getId()), Integer.parseInt(chapter.getId()), item.getIs_audition());
    }
}
