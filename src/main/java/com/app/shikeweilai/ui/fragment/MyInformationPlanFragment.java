/*
 * Lists MyQuestionBankBean entries in rv_Plan page by page through InformationPlanPresenter, which
 * answers through the InformationPlanView callbacks. initView builds the presenter and adapter,
 * sets the default empty view and the load-more and child-click listeners, then requests the first
 * page. showQuestions appends each page and ends a pending load-more, and showNoMoreData switches
 * load-more to its end state. onDestroyView unbinds the views and destroys the presenter.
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
import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.presenter.InformationPlanPresenter;
import com.app.shikeweilai.presenter.InformationPlanPresenterImpl;
import com.app.shikeweilai.ui.adapter.MyInformationPlanAdapter;
import com.app.shikeweilai.view.InformationPlanView;
import com.app.wkzx.R;

import java.util.List;

public class MyInformationPlanFragment extends BaseFragment implements InformationPlanView {

    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;

    InformationPlanPresenter presenter;

    MyInformationPlanAdapter adapter;

    /**
     * Assigned only by getInstance and never reset in this class.
     */
    private static MyInformationPlanFragment instance;

    public static MyInformationPlanFragment getInstance() {
        if (instance == null) {
            instance = new MyInformationPlanFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    protected void initView() {
        presenter = new InformationPlanPresenterImpl(this);
        adapter = new MyInformationPlanAdapter(R.layout.my_information_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvPlan);
        rvPlan.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new InformationPlanLoadMoreListener(this), rvPlan);
        adapter.setOnItemChildClickListener(new InformationPlanItemChildClickListener(this));
        // page is declared further down, but as a field initialiser it runs at construction,
        // before initView, so it is already 1 here.
        presenter.getQuestions(page, getActivity());
    }

    @Override
    public void showNoMoreData() {
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showQuestions(List<MyQuestionBankBean.DataBean.ListBean> list) {
        // addData appends and does not replace, so pages accumulate in the order they arrive.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    int page = 1;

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
