/*
 * Shows the teachers of the classroom that the host CurriculumVideoPlaying is playing. A
 * CourseTeacherPresenterImpl calls back into this fragment as its TeacherView. initView builds the
 * presenter and adapter, then loads by the host's classroomId. showTeachers replaces the adapter's
 * data, and onSubscribed sets the follow flag of the row at position and redraws only that row.
 * One fragment is kept in a static field from getInstance until onDestroy clears it.
 */
package com.app.shikeweilai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.presenter.CourseTeacherPresenterImpl;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.CourseTeacherAdapter;
import com.app.wkzx.R;

import java.util.List;

/** The course page's 课程老师 tab: the course's teachers, each with follow / unfollow. */
public class CourseTeacherFragment extends BaseFragment implements CourseTeacherPresenterImpl.TeacherView {
    /**
     * Handed out by getInstance; because onDestroy sets it back to null, the next getInstance
     * builds a fresh fragment.
     */
    private static CourseTeacherFragment instance;

    @BindView(R.id.rv_Course_Teacher)
    RecyclerView rvCourseTeacher;
    CourseTeacherAdapter adapter;
    CourseTeacherPresenterImpl presenter;
    /** The row whose follow button was tapped last. */
    int position;

    public static CourseTeacherFragment getInstance() {
        if (instance == null) {
            instance = new CourseTeacherFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_teacher;
    }

    @Override
    protected void initView() {
        // The presenter must exist before setClassroomId at the end of initView, or that call
        // skips the load.
        presenter = new CourseTeacherPresenterImpl(this);
        // Starts with no data; showTeachers fills it once the presenter answers.
        adapter = new CourseTeacherAdapter(R.layout.course_teacher_item, null);
        rvCourseTeacher.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvCourseTeacher);
        rvCourseTeacher.setAdapter(adapter);
        adapter.setOnItemClickListener(new CourseTeacherItemClickListener(this));
        adapter.setOnItemChildClickListener(new CourseTeacherChildClickListener(this));
        // The host activity must be a CurriculumVideoPlaying, or this cast throws a
        // ClassCastException.
        setClassroomId(String.valueOf(((CurriculumVideoPlaying) getActivity()).classroomId));
    }

    public void setClassroomId(String classroomId) {
        // Before initView has run there is no presenter, so a call this early loads nothing.
        if (presenter != null) {
            presenter.loadTeachers(classroomId, getActivity());
        }
    }

    @Override
    public void showTeachers(List<CourseTeacherBean.DataBean> teachers) {
        adapter.setNewData(teachers);
    }

    @Override
    public void onSubscribed(boolean subscibe) {
        // Reads the row at position from the adapter's current data, so position must lie within
        // its size or get throws IndexOutOfBoundsException.
        adapter.getData().get(position).setSubscibe(subscibe);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        instance = null;
    }
}
