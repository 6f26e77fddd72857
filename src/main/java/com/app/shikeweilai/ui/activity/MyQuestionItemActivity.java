/*
 * Lists the user's question banks page by page. initView reads the type extra, builds the adapter
 * with an empty view and a LoadMoreFooterView, and asks MyQuestionPresenterImpl for page 1.
 * Replies arrive through PageView: showPage appends a page, and showLoadMoreEnd tells the adapter
 * that no more pages follow. Load-more goes through MyQuestionRequestLoadMoreListener, which is
 * given the activity, and a bank's child click opens QuestionBankDetailsActivity.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * My question banks ("type" extra: "1" collected, "2" bought), page by page; a bank's start button
 * opens it.
 */
public class MyQuestionItemActivity extends BaseActivity implements PageView<MyQuestionBankBean.DataBean.ListBean>, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_List)
    RecyclerView rvList;

    /**
     * Numbering starts at 1; initView sends this value first.
     */
    int page = 1;
    /**
     * The extra is passed to the presenter unchanged, null included.
     */
    String type;
    QuestionListAdapter adapter;
    MyQuestionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.exam_list_page;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        tvTitle.setText("我的题库");
        presenter = new MyQuestionPresenterImpl(this);
        adapter = new QuestionListAdapter(R.layout.my_question_item);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rvList);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // The load-more listener is registered against rvList before the adapter is attached to
        // it.
        adapter.setOnLoadMoreListener(new MyQuestionRequestLoadMoreListener(this), rvList);
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        presenter.loadMyQuestions(page, type, this);
    }

    @Override
    public void showPage(List<MyQuestionBankBean.DataBean.ListBean> list) {
        // During a load-more the footer is closed before appending. For the first page nothing is
        // loading, so addData alone fills the list.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        // addData appends and never replaces, so each page's banks go after those already shown.
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the field this.adapter, not the parameter. They are the same here, because this
        // listener is set only on that adapter.
        MyQuestionBankBean.DataBean.ListBean bank = this.adapter.getData().get(position);
        Intent intent = new Intent(this, QuestionBankDetailsActivity.class);
        // Both ids are passed as the bank's getters return them.
        intent.putExtra("classroom_id", bank.getClassroom_id());
        intent.putExtra("subject_id", bank.getSubject_id());
        startActivity(intent);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released after the base onDestroy has run.
        super.onDestroy();
        presenter.onDestroy();
    }
}
