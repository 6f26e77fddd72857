/*
 * Shows a paged list of curriculum entries for one subject, loaded through a presenter that
 * reports back through showCurriculum, onLoadMoreEnd and onRefreshComplete. newInstance keeps one
 * shared fragment in a static field until onDestroy clears it. initView reads the subject from the
 * arguments, connects the adapter to item-click, load-more and pull-to-refresh listeners, and
 * requests page 1. changeSubject resets the page and rows and requests again. Views bound in
 * onCreateView are unbound in onDestroyView, which also releases the presenter.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.presenter.CurriculumPresenter;
import com.app.shikeweilai.presenter.CurriculumPresenterImpl;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.adapter.CourseCenterAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.view.CurriculumView;
import com.app.wkzx.R;

import java.util.List;

public class CurriculumFragment extends BaseFragment implements CurriculumView {

    /**
     * Shared fragment returned by newInstance; onDestroy sets it back to null so the next call
     * builds a new one with fresh arguments.
     */
    private static CurriculumFragment instance = null;

    @BindView(R.id.rv_Curriculum)
    RecyclerView rvCurriculum;

    @BindView(R.id.n_ScrollView)
    NestedScrollView nScrollView;

    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;

    Unbinder unbinder;
    CourseCenterAdapter adapter;
    /**
     * Page number sent with each request; starts at 1 and changeSubject sets it back to 1.
     */
    int pageIndex = 1;
    CurriculumPresenter presenter;
    String subjectId;

    /**
     * Until it is destroyed, only the first call creates the fragment and stores subjectId in its
     * arguments. Later calls return that same fragment with the subjectId it holds, so use
     * changeSubject to switch subjects.
     */
    public static CurriculumFragment newInstance(String subjectId) {
        if (instance == null) {
            instance = new CurriculumFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject_id", subjectId);
            instance.setArguments(bundle);
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.curriculum;
    }

    @Override
    protected void initView() {
        subjectId = getArguments().getString("subject_id");

        presenter = new CurriculumPresenterImpl(this);
        adapter = new CourseCenterAdapter(R.layout.recommended_item, null);
        ((SimpleItemAnimator) rvCurriculum.getItemAnimator()).setSupportsChangeAnimations(false);
        rvCurriculum.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data, so this empty layout shows until the first page
        // arrives or when a page comes back empty.
        adapter.setEmptyView(R.layout.default_layout, rvCurriculum);
        rvCurriculum.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());

        adapter.setOnItemClickListener(new TeacherCurriculumItemClickListener(getActivity()));
        adapter.setOnLoadMoreListener(new CurriculumLoadMoreListener(this), rvCurriculum);
        pullDownRefreshLayout.setPtrHandler(new CurriculumRefreshListener(this));
        // Requests the first page; changeSubject passes the same fixed 2 as the second argument.
        presenter.loadCurriculum(pageIndex, 2, subjectId,getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder must be kept, because onDestroyView calls it and the bound fields
        // are null after that.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Runs after unbind, so the view fields are already null when the presenter is released.
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Until this runs, newInstance ignores its argument and returns the old fragment.
        instance = null;
    }

    /**
     * Both rows open CourseCenterActivity with the current subject; they differ only in
     * classroom_type, 2 for rl_Package and 1 for rl_Single_Subject.
     */
    @OnClick({R.id.rl_Package, R.id.rl_Single_Subject})
    public void onViewClicked(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.rl_Package:
                intent = new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("classroom_type", 2);
                intent.putExtra("subject_id",subjectId);
                startActivity(intent);
                break;
            case R.id.rl_Single_Subject:
                intent = new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("classroom_type", 1);
                intent.putExtra("subject_id",subjectId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showCurriculum(List<CurriculumBean.DataBean.ListBean> data) {
        // Ends whichever of refresh or load-more is in progress; addData then appends, so rows
        // from earlier pages stay, e.g. page 2 follows page 1.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    public void onLoadMoreEnd() {
        // Skipped when load-more is disabled; otherwise the footer shows that no further pages
        // exist and stops asking.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }

    /**
     * Needs initView to have run, since it uses adapter and presenter. Clearing the rows and
     * resetting pageIndex before the request makes the new subject's page 1 replace the old list
     * instead of being appended to it.
     */
    public void changeSubject(String subjectId){
        this.subjectId=subjectId;
        // A view built again later reads the subject from the arguments.
        getArguments().putString("subject_id", subjectId);
        pageIndex=1;
        adapter.setNewData(null);
        presenter.loadCurriculum(pageIndex, 2, subjectId,getActivity());
    }
}
