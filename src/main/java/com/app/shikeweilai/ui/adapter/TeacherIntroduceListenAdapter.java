/*
 * Binds each course-group row. Its name goes in tv_Title, registered for child clicks, and a
 * nested TeacherIntroduceChapterAdapter goes in rv_Course_Catalogue. The nested adapter gets a
 * ListenCourseCallback for this group, which is how a 试听 tap reaches listener, and an
 * AuditionChapterClickListener for its chapter-title taps. setCallback must run before any tap for
 * listener to be set.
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

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's courses with their trial lessons: a course row (tv_Title folds it) holds its
 * chapters (TeacherIntroduceChapterAdapter), each holding its lessons (ListenAdapter).
 */
public class TeacherIntroduceListenAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX, BaseViewHolder> {
    /** Told of a tapped 试听: the course's id, then the course, chapter and lesson ids. */
    public interface AdapterCallback {
        void openCourseVideo(String classroomId, String courseId, String chapterId, String lessonId);
    }

    /**
     * Null until setCallback is called.
     */
    AdapterCallback listener;

    public TeacherIntroduceListenAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    public void setCallback(AdapterCallback callback) {
        listener = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX item) {
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        List<AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean> chapters = new ArrayList<>();
        // The chapters of all the group's courses are flattened into one list in course order. For
        // example, courses with 3 and 2 chapters give 5 chapter rows, and a group with no courses
        // shows none.
        for (AuditionCourseBean.DataBean.ListBeanX.CourseBean course : item.getCourse()) {
            chapters.addAll(course.getChapter());
        }
        TeacherIntroduceChapterAdapter chapterAdapter = new TeacherIntroduceChapterAdapter(R.layout.course_catalogue_item2, chapters);
        chapterAdapter.auditionListener = new ListenCourseCallback(this, item);
        chapterAdapter.setOnItemChildClickListener(new AuditionChapterClickListener(this, chapterAdapter));
        RecyclerView list = helper.getView(R.id.rv_Course_Catalogue);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(chapterAdapter);
        // As with chapters, the fold state is read only at bind time.
        list.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
    }
}
