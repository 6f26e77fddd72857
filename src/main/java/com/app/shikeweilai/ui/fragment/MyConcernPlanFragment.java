/*
 * Fills rv_Plan from a paged request through a generic PagePresenter. initView requests the first
 * page, and each load-more event advances page and requests the next. Each response is passed,
 * with the current page, to PagePresenter.fill for the adapter. onDestroyView releases the view
 * binding and destroys the presenter together.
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
import com.app.shikeweilai.bean.CollectLiveBean;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.ui.adapter.MyConcernPlanAdapter;
import com.app.wkzx.R;

/**
 * The followed plan items: the live classes the user collected (api/collect/live), page by page.
 */
public class MyConcernPlanFragment extends BaseFragment {

    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;

    private MyConcernPlanAdapter adapter;

    private PagePresenter<CollectLiveBean> presenter;

    /**
     * Shared by the load-more listener, which increments it, and the response callback, which
     * reads it.
     */
    int page = 1;

    /**
     * Assigned only by getInstance and never cleared, so the same fragment and its field values
     * are reused.
     */
    private static MyConcernPlanFragment instance;

    public static MyConcernPlanFragment getInstance() {
        if (instance == null) {
            instance = new MyConcernPlanFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    protected void initView() {
        adapter = new MyConcernPlanAdapter(R.layout.my_concern_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvPlan);
        rvPlan.setAdapter(adapter);
        // The lambda reads the page field when a response arrives, so it sees the value the
        // load-more listener set last, not the 1 present when the presenter was built.
        presenter = new PagePresenter<>(bean -> PagePresenter.fill(adapter, bean.getData().getList(), page), CollectLiveBean.class);
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request: with page 1 shown, the first load-more asks for page
            // 2.
            page++;
            presenter.load("api/collect/live", page, getActivity());
        }, rvPlan);
        presenter.load("api/collect/live", page, getActivity());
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
