/*
 * Builds a paged list of question packages. initView wires the adapter and requests page 1, and
 * the presenter answers through showPage or showLoadMoreEnd. A load-more listener and an
 * item-click listener, both built on this activity, handle further pages and taps. The presenter
 * is released in onDestroy.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.presenter.MyQuestionPresenter;
import com.app.shikeweilai.presenter.MyQuestionPresenterImpl;
import com.app.shikeweilai.ui.adapter.QuestionListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.view.PageView;
import com.app.wkzx.R;

import java.util.List;

/**
 * The question packages on sale for a category ("subject_id" extra; none lists all), page by page;
 * a package opens its bank, where it is bought.
 */
public class BuyPackageActivity extends BaseActivity implements PageView<MyQuestionBankBean.DataBean.ListBean> {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_List)
    RecyclerView rvList;

    /**
     * Pages start at 1; initView's first request uses this value.
     */
    int pageIndex = 1;
    String categoryId;
    QuestionListAdapter adapter;
    MyQuestionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.exam_list_page;
    }

    @Override
    public void initView() {
        // Null when the extra is absent; it is passed to the presenter unchanged.
        categoryId = getIntent().getStringExtra("subject_id");
        tvTitle.setText("购买题库");
        presenter = new MyQuestionPresenterImpl(this);
        adapter = new QuestionListAdapter(R.layout.my_question_item);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The empty view shows while no packages have been added.
        adapter.setEmptyView(R.layout.default_layout, rvList);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BuyPackageLoadMoreListener(this), rvList);
        adapter.setOnItemClickListener(new BuyPackageItemClickListener(this));
        rvList.setAdapter(adapter);
        // Requested last, after the adapter is attached, so the first page has a list to land in.
        presenter.loadPackages(pageIndex, categoryId, this);
    }

    @Override
    public void showPage(List<MyQuestionBankBean.DataBean.ListBean> list) {
        // The first page arrives with no load-more in progress. Later pages must close the
        // footer's loading state before their items are appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter learns the screen is gone.
        presenter.onDestroy();
    }
}
