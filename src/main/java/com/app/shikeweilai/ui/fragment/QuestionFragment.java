/*
 * Shows a paged question list for the id passed in the arguments. initView builds the presenter
 * and adapter, registers the click and load-more listeners, and requests page 1. onQuestionsLoaded
 * appends each page it receives, and showLoadMoreEnd marks the end of the data.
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
import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.presenter.QuestionPresenter;
import com.app.shikeweilai.presenter.QuestionPresenterImpl;
import com.app.shikeweilai.ui.adapter.QuestionAdapter;
import com.app.shikeweilai.view.QuestionView;
import com.app.wkzx.R;

import java.util.List;

public class QuestionFragment extends BaseFragment implements QuestionView {
    @BindView(R.id.rv_Question)
    RecyclerView rvQuestion;
    Unbinder unbinder;
    QuestionPresenter presenter;
    QuestionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.question;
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
        // presenter is set only in initView, so this line requires the view to have been
        // initialized first.
        presenter.onDestroy();
    }

    /**
     * Page number of the first request, sent to the presenter as 1.
     */
    int page = 1;

    @Override
    protected void initView() {
        presenter = new QuestionPresenterImpl(this);

        // The same id goes to the load-more listener, so later pages belong to the same list; a
        // missing key gives null.
        String id = getArguments().getString("id");
        adapter = new QuestionAdapter(R.layout.question_item, null);
        rvQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new QuestionItemClickListener(this));
        adapter.setOnLoadMoreListener(new QuestionLoadMoreListener(this, id), rvQuestion);
        presenter.getQuestionList(page, id, getActivity());
    }

    @Override
    public void onQuestionsLoaded(List<QuestionListBean.DataBean.ListBean> list) {
        // Ends a pending load-more before the rows are appended; the first page arrives with
        // nothing loading.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        // Leaves the adapter alone when load-more is disabled.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }
}
