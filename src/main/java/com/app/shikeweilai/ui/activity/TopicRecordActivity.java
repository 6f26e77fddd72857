/*
 * Lists practice records a page at a time through MyQuestionPresenter. initView asks for page 1,
 * onLoadMoreRequested asks for the next page, and the presenter answers through showPage or
 * showLoadMoreEnd. tv_Type switches between the two kinds and restarts from page 1 with an emptied
 * list. page and type are shared by all three places that send a request.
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
import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.presenter.MyQuestionPresenter;
import com.app.shikeweilai.presenter.MyQuestionPresenterImpl;
import com.app.shikeweilai.ui.adapter.TopicRecordAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.view.PageView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Practice records: handed-in papers (a row opens its report) or, after tv_Type, the papers left
 * open (a row goes back into the paper, its used time kept).
 */
public class TopicRecordActivity extends BaseActivity implements PageView<PracticeReportBean.DataBean>, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Type)
    TextView tvType;
    @BindView(R.id.rv_List)
    RecyclerView rvList;

    /**
     * The page last requested; onLoadMoreRequested raises it before asking.
     */
    int page = 1;
    /** 1 handed-in records, 0 open ones. */
    int type = 1;
    TopicRecordAdapter adapter;
    MyQuestionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.exam_list_page;
    }

    @Override
    public void initView() {
        tvTitle.setText("练习记录");
        tvType.setVisibility(View.VISIBLE);
        // The label names the kind a tap switches to: while type 1 is shown, it offers the open
        // papers.
        tvType.setText("未交卷");
        presenter = new MyQuestionPresenterImpl(this);
        adapter = new TopicRecordAdapter(R.layout.collect_question_item);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rvList);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        presenter.loadRecords(page, type, this);
    }

    @Override
    public void showPage(List<PracticeReportBean.DataBean> list) {
        // A page that answers a load-more request also ends the footer's loading state; the first
        // page has no loading state to end.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreRequested() {
        // From the start, the first load-more asks for page 2.
        page++;
        presenter.loadRecords(page, type, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the parameter shadows the field; rows map one-to-one to
        // getData().
        PracticeReportBean.DataBean record = this.adapter.getData().get(position);
        Intent intent;
        if (type == 1) {
            intent = new Intent(this, PracticeReportActivity.class).putExtra("log_exam_id", record.getLog_exam_id());
        } else {
            intent = new Intent(this, ExamTopicsActivity.class).putExtra("exam_id", String.valueOf(record.getExam_id()))
                    .putExtra("title", record.getExam_name());
        }
        startActivity(intent);
    }

    @OnClick({R.id.img_Back, R.id.tv_Type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
            return;
        }
        // Flips 1 to 0 and 0 to 1. For example, going from handed-in (1) to open (0), the label
        // then offers handed-in again.
        type = 1 - type;
        tvType.setText(type == 1 ? "未交卷" : "已交卷");
        page = 1;
        // Clearing before the reload keeps the old kind's rows from mixing with the new page 1.
        adapter.setNewData(null);
        presenter.loadRecords(page, type, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
