/*
 * Shows one subject's courses in a paged list. initView reads the extras and requests page 1, and
 * a load-more callback asks for each next page. The presenter answers through showCurriculum and
 * onLoadMoreEnd. TeacherCurriculumItemClickListener handles course taps, and the back arrow, wired
 * in the binding, calls onViewClicked.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.presenter.CurriculumPresenter;
import com.app.shikeweilai.presenter.CurriculumPresenterImpl;
import com.app.shikeweilai.ui.adapter.CourseCenterAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.fragment.TeacherCurriculumItemClickListener;
import com.app.shikeweilai.view.CurriculumView;
import com.app.wkzx.R;

import java.util.List;

/**
 * Course centre (extras: subject_id, classroom_type 1 single subject / 2 package / none for all):
 * the subject's courses page by page; a course opens its page.
 */
public class CourseCenterActivity extends BaseActivity implements CurriculumView {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_Course_Center)
    RecyclerView rvCourseCenter;
    CourseCenterAdapter adapter;
    CurriculumPresenter presenter;
    String subjectId;
    int type;
    /**
     * Starts at 1 and only grows; each load-more increments it before the request.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_center;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        // A missing extra reads as 0 and gives the general title; 1 and 2 pick the single-subject
        // and package titles.
        type = getIntent().getIntExtra("classroom_type", 0);
        tvTitle.setText(type == 1 ? "单科课程" : type == 2 ? "套餐课程" : "课程中心");
        presenter = new CurriculumPresenterImpl(this);
        // Null data leaves the adapter with an empty list to append to.
        adapter = new CourseCenterAdapter(R.layout.recommended_item, null);
        rvCourseCenter.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rvCourseCenter);
        rvCourseCenter.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemClickListener(new TeacherCurriculumItemClickListener(this));
        // Pre-increment: after page 1, the first load-more asks for page 2 and the next for page
        // 3.
        adapter.setOnLoadMoreListener(() -> presenter.loadCurriculum(++page, type, subjectId, this), rvCourseCenter);
        presenter.loadCurriculum(page, type, subjectId, this);
    }

    @Override
    public void showCurriculum(List<CurriculumBean.DataBean.ListBean> data) {
        // The first page comes with no load-more running; later pages first close the footer's
        // loading state.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    public void onLoadMoreEnd() {
        // Skips the call when load-more is switched off on the adapter.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefreshComplete() {
    }

    /**
     * Has no click annotation; CourseCenterActivity_ViewBinding calls it for the back arrow.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
