/*
 * Lists the user's courses in rv_Plan page by page through CoursesPlanPresenter, which reports
 * back through the CoursesPlanView callbacks. initView creates the presenter and adapter, installs
 * a custom empty view and the listeners, then requests the first page with the "effective" filter.
 * showCourses appends each delivered page and ends a pending load-more, and showNoMoreData marks
 * the list as complete. onDestroyView unbinds the views and destroys the presenter.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.presenter.CoursesPlanPresenter;
import com.app.shikeweilai.presenter.MyCoursesPlanPresenterImpl;
import com.app.shikeweilai.ui.adapter.MyCoursesPlanAdapter;
import com.app.shikeweilai.view.CoursesPlanView;
import com.app.wkzx.R;

import java.util.List;

public class MyCoursesPlanFragment extends BaseFragment implements CoursesPlanView {

    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;

    CoursesPlanPresenter presenter;

    MyCoursesPlanAdapter adapter;

    /**
     * Passed to the first getCourses call; like presenter and adapter it is package-private, so
     * classes in this package can reach it.
     */
    int page = 1;

    private static MyCoursesPlanFragment instance;

    public static MyCoursesPlanFragment getInstance() {
        if (instance == null) {
            instance = new MyCoursesPlanFragment();
        }
        return instance;
    }

    @Override
    public void showNoMoreData() {
        // Only a list that has load-more turned on is switched to its end state.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showCourses(List<MyCurriculumBean.DataBean.ListBean> list) {
        // On the first page no load-more is pending, so the data is only appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    protected void initView() {
        presenter = new MyCoursesPlanPresenterImpl(this);
        adapter = new MyCoursesPlanAdapter(R.layout.my_courses_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated with no parent, then given its own icon and tip before it becomes the adapter's
        // empty view.
        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = view.findViewById(R.id.img_Icon);
        TextView tvTip = view.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.curriculum_default_icon);
        tvTip.setText("还没有相关课程哦~");
        adapter.setEmptyView(view);
        rvPlan.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new CoursesPlanLoadMoreListener(this), rvPlan);
        adapter.setOnItemChildClickListener(new CoursesPlanItemChildClickListener(this));
        // Sent only after the adapter and its listeners are in place, so the first result has a
        // list to land in.
        presenter.getCourses(page, "effective", getActivity());
    }

    Unbinder unbinder;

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

}
