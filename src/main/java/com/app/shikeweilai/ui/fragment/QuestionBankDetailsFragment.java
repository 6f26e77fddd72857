/*
 * Shows a paged list of exam papers for one classroom and question type, with a keyword search.
 * initView reads the arguments, wires the adapter and listeners, and requests the first page. The
 * presenter delivers rows to onPapersLoaded, which appends them, and it signals the last page
 * through showLoadMoreEnd. searchPapers returns to page one and clears the list before it requests
 * again.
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
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.presenter.QuestionBankDetailsPresenter;
import com.app.shikeweilai.presenter.QuestionBankDetailsPresenterImpl;
import com.app.shikeweilai.ui.adapter.QuestionBankDetailsAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.view.QuestionBankDetailsView;
import com.app.wkzx.R;

import java.util.List;

/**
 * 题库详情
 */
public class QuestionBankDetailsFragment extends BaseFragment implements QuestionBankDetailsView {

    @BindView(R.id.rv_QuestionBankDetails)
    RecyclerView rvQuestionBankDetails;
    Unbinder unbinder;

    String title;
    String classroomId;
    String typeId;
    /**
     * Null until searchPapers sets it, so the first request goes out with a null keyword.
     */
    String keyword;

    QuestionBankDetailsPresenter presenter;
    QuestionBankDetailsAdapter adapter;
    /**
     * Page number sent with requests; it starts at 1, and searchPapers resets it to 1.
     */
    int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.question_bank_details_list;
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
    protected void initView() {
        // getArguments must be non-null or the first getString throws; a missing key gives a null
        // id.
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        classroomId = bundle.getString("classroom_id");
        typeId = bundle.getString("type_id");

        presenter = new QuestionBankDetailsPresenterImpl(this);
        adapter = new QuestionBankDetailsAdapter(R.layout.question_bank_details_item, null);
        rvQuestionBankDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shows the default layout while the list has no rows.
        adapter.setEmptyView(R.layout.default_layout, rvQuestionBankDetails);
        rvQuestionBankDetails.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new QuestionBankLoadMoreListener(this), rvQuestionBankDetails);

        adapter.setOnItemChildClickListener(new ExamPaperClickListener(this));
        presenter.getPaperList(page, keyword, classroomId, typeId, getActivity());
    }

    @Override
    public void onPapersLoaded(List<ExaminationPaperBean.DataBean.ListBean> list) {
        // Only closes a pending load-more. On the first page, or after a search, nothing is
        // loading, so the rows are simply appended.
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

    /**
     * A new search empties the list, then asks again from the first page with the new keyword.
     */
    public void searchPapers(String keyword) {
        this.keyword = keyword;
        page = 1;
        // Clearing the list before the request keeps old results from mixing with the new page 1
        // rows that onPapersLoaded appends.
        adapter.setNewData(null);
        presenter.getPaperList(page, keyword, classroomId, typeId, getActivity());
    }

}
