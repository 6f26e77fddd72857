/*
 * A paged list of one teacher's course packages. newInstance keeps the teacher id in the
 * arguments; initView reads it back, builds the presenter and adapter, attaches the click and
 * load-more listeners and requests page 1. The presenter answers through the CurriculumView
 * methods: showCurriculum appends a page, onLoadMoreEnd marks the last one and onRefreshComplete
 * rolls back a failed one. The page counter is shared with TeacherCurriculumLoadMoreListener,
 * which raises it before each later request.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.presenter.CurriculumPresenter;
import com.app.shikeweilai.presenter.CurriculumPresenterImpl;
import com.app.shikeweilai.ui.adapter.CourseCenterAdapter;
import com.app.shikeweilai.view.CurriculumView;
import com.app.wkzx.R;

import java.util.List;

/** The teacher page's 课程 tab: the teacher's course packages page by page; a row opens the course. */
public class TeacherIntroduceCurriculumFragment extends BaseFragment implements CurriculumView {
    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;
    Unbinder unbinder;
    CourseCenterAdapter adapter;
    CurriculumPresenter presenter;
    /**
     * 1-based number of the page last requested.
     */
    int page = 1;

    /**
     * The id goes into the arguments bundle, which the system keeps when it recreates the
     * fragment, so initView finds it again after a restore.
     */
    public static TeacherIntroduceCurriculumFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("teacher_id", id);
        TeacherIntroduceCurriculumFragment fragment = new TeacherIntroduceCurriculumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_introduce_list;
    }

    @Override
    protected void initView() {
        String teacherId = getArguments().getString("teacher_id");
        presenter = new CurriculumPresenterImpl(this, "teacher_id");
        adapter = new CourseCenterAdapter(R.layout.recommended_item, null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This layout shows whenever the adapter holds no rows, e.g. before the first page arrives
        // or when the teacher has no courses.
        adapter.setEmptyView(R.layout.default_layout, rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
        adapter.setOnItemClickListener(new TeacherCurriculumItemClickListener(getActivity()));
        adapter.setOnLoadMoreListener(new TeacherCurriculumLoadMoreListener(this, teacherId), rvTeacherIntroduceList);
        presenter.loadCurriculum(page, 2, teacherId, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.onDestroy();
    }

    @Override
    public void showCurriculum(List<CurriculumBean.DataBean.ListBean> data) {
        // A page that came from load-more first closes the footer; page 1 arrives with no load in
        // progress, so only its rows are added.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    public void onLoadMoreEnd() {
        // The end marker is set only while load-more is enabled; otherwise the call has no effect.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    /** A failed page stops the footer; the next load-more asks for that page again. */
    @Override
    public void onRefreshComplete() {
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
            page--;
        }
    }
}
