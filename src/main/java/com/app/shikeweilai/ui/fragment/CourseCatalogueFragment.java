/*
 * A shared catalogue tab reached through getInstance. The course page gives it the course list and
 * purchase state either before or after its view exists; each setter stores the value and, once
 * the adapter exists, pushes it in. Lesson taps come back through CourseClickListener. The tap
 * handler finds the lesson's course and asks the hosting CurriculumVideoPlaying to play it.
 */
package com.app.shikeweilai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.CourseCatalogueAdapter;
import com.app.shikeweilai.utils.ToastUtil;
import com.app.wkzx.R;

import java.util.ArrayList;

/**
 * The course page's 课纲目录 tab: courses, chapters and lessons. A lesson plays when the course is
 * bought or free (purchase state not 0) or when it is a trial lesson; otherwise the user is told
 * to buy the course.
 */
public class CourseCatalogueFragment extends BaseFragment implements CourseCatalogueAdapter.CourseClickListener {
    /**
     * Only one instance exists at a time; onDestroy clears it, so the next getInstance creates a
     * fresh one.
     */
    private static CourseCatalogueFragment instance;

    @BindView(R.id.rv_Course_Catalogue)
    RecyclerView rvCourseCatalogue;
    CourseCatalogueAdapter adapter;
    /**
     * Holds whatever setCourseList last gave, so initView can build the adapter from it even when
     * the list arrived first.
     */
    private ArrayList<CourseDetailsBean.DataBean.CourseBean> courses = new ArrayList<>();
    private int purchaseState;

    public static CourseCatalogueFragment getInstance() {
        if (instance == null) {
            instance = new CourseCatalogueFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_catalogue;
    }

    @Override
    protected void initView() {
        adapter = new CourseCatalogueAdapter(R.layout.course_catalogue_item, courses);
        // The purchase state reaches the adapter through setSelectedPosition.
        adapter.setSelectedPosition(purchaseState);
        rvCourseCatalogue.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvCourseCatalogue);
        rvCourseCatalogue.setAdapter(adapter);
        adapter.setCourseClickListener(this);
        // Child clicks on course rows go to CourseCatalogueChildClickListener; lesson taps arrive
        // through onChildClick below.
        adapter.setOnItemChildClickListener(new CourseCatalogueChildClickListener(this));
    }

    /** 0 not bought, 1 bought, 2 free. */
    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
        // Before initView there is no adapter; initView applies the stored value instead.
        if (adapter != null) {
            adapter.setSelectedPosition(purchaseState);
            // All rows rebind with the new state.
            adapter.notifyDataSetChanged();
        }
    }

    public void setCourseList(ArrayList<CourseDetailsBean.DataBean.CourseBean> courses) {
        this.courses = courses;
        if (adapter != null) {
            // setNewData is given this very list, so the adapter and onChildClick search the same
            // courses.
            adapter.setNewData(courses);
        }
    }

    /** A lesson was tapped: position is the lesson's id. */
    @Override
    public void onChildClick(int position, int chapter_id, int is_audition) {
        // Playback is blocked only when the course is not bought and the lesson is not a trial
        // (is_audition 1). With state 2 any lesson plays; with state 0 only trial lessons play.
        if (purchaseState == 0 && is_audition != 1) {
            ToastUtil.show("请先购买课程");
            return;
        }
        for (CourseDetailsBean.DataBean.CourseBean course : courses) {
            for (CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter : course.getChapter()) {
                // Chapter ids are strings, so chapter_id is turned into text before comparing. The
                // first course holding that chapter wins, and a chapter found in no course does
                // nothing.
                if (chapter.getId().equals(String.valueOf(chapter_id))) {
                    ((CurriculumVideoPlaying) getActivity()).playVideo(Integer.parseInt(course.getId()), chapter_id, position);
                    return;
                }
            }
        }
    }

    @Override
    public void onChildClick(String url, String token, int index, int chapter_id, int is_audition) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
