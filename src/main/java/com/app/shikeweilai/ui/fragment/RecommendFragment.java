/*
 * Shows a paged list of recommended courses. initView requests page 1 and hands row taps to a
 * listener built from the activity. Load-more calls append further pages through
 * onCurriculumLoaded until showLoadMoreEnd. Unlike the other fragments here, this one releases its
 * presenter in onDestroy rather than onDestroyView.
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
import com.app.shikeweilai.presenter.RecommendPresenter;
import com.app.shikeweilai.presenter.RecommendPresenterImpl;
import com.app.shikeweilai.ui.adapter.CourseCenterAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.view.RecommendView;
import com.app.wkzx.R;

import java.util.List;

public class RecommendFragment extends BaseFragment implements RecommendView {
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    Unbinder unbinder;

    String title;
    RecommendPresenter presenter;
    CourseCenterAdapter adapter;
    /**
     * Page number of the first request, sent as 1.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.recommend;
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
    }

    @Override
    protected void initView() {
        presenter = new RecommendPresenterImpl(this);
        adapter = new CourseCenterAdapter(R.layout.recommended_item, null);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommend.setAdapter(adapter);
        // Footer shown while the next page is loading.
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemClickListener(new TeacherCurriculumItemClickListener(getActivity()));
        // The listener receives the fragment itself and later pages come from it.
        adapter.setOnLoadMoreListener(new RecommendLoadMoreListener(this), rvRecommend);
        presenter.getRecommendedCourses(page, getActivity());

    }

    @Override
    public void onCurriculumLoaded(List<CurriculumBean.DataBean.ListBean> list) {
        // Ends a pending load-more before the new rows are appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        // Skips loadMoreEnd when load-more is switched off.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and requires initView to have set presenter.
        presenter.onDestroy();
    }
}
