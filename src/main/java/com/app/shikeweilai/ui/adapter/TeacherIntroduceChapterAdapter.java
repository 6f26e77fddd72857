/*
 * Binds each chapter row. Its name goes in tv_Title, which is registered as a child click so the
 * outer handler can fold it, and a nested ListenAdapter of the chapter's lessons goes in
 * rv_Play_Video. The lesson adapter's child clicks go to an AuditionClickListener holding this
 * adapter, the chapter and the lesson adapter.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The chapters of a teacher's course (tv_Title folds one), each with its trial lessons. */
public class TeacherIntroduceChapterAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean, BaseViewHolder> {
    /** Told of a tapped 试听: the course, chapter and lesson ids. */
    public interface ListenSelectListener {
        void onItemSelected(String courseId, String chapterId, String lessonId);
    }

    /**
     * Set directly by TeacherIntroduceListenAdapter before rows bind; there is no setter.
     */
    ListenSelectListener auditionListener;

    public TeacherIntroduceChapterAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean item) {
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        // A new lesson adapter is made on every bind, replacing the one from the row's previous
        // chapter.
        ListenAdapter lessons = new ListenAdapter(R.layout.play_video_item, item.getList());
        lessons.setOnItemChildClickListener(new AuditionClickListener(this, item, lessons));
        RecyclerView list = helper.getView(R.id.rv_Play_Video);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(lessons);
        // Visibility follows the unfold flag at bind time, so toggling the flag shows only after
        // the row is rebound.
        list.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
    }
}
