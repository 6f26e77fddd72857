/*
 * Lists the trial classes of the intent's subject, page by page. initView wires the list, its two
 * click listeners and the load-more listener, then asks for page 1. Each answer from Api sets page
 * and passes the rows with their page index to PagePresenter.fill. Load-more always asks for page
 * + 1, so page only advances once a response has arrived. Row taps and child-view taps both go to
 * openCourse.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.presenter.Api;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.ui.adapter.PublicClassAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The free trial classes of a subject (extra "subject_id"), page by page; a row or its entrance
 * opens the course page.
 */
public class PublicClassActivity extends BaseActivity {
    /**
     * Rows asked for in each request, sent as the limit parameter.
     */
    static final int PAGE_SIZE = 10;
    @BindView(R.id.rv_Public_Class)
    RecyclerView rvPublicClass;
    PublicClassAdapter adapter;
    /**
     * Last page whose data arrived; it starts at 1 because initView loads page 1 first.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_class;
    }

    @Override
    public void initView() {
        adapter = new PublicClassAdapter(R.layout.public_class_item, null);
        rvPublicClass.setLayoutManager(new LinearLayoutManager(this));
        rvPublicClass.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                openCourse(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                openCourse(position);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This reads the last delivered page. If page 2 has not answered yet, a second
                // load-more asks for page 2 again rather than page 3.
                loadPage(page + 1);
            }
        }, rvPublicClass);
        loadPage(1);
    }

    void loadPage(final int pageIndex) {
        Api.get("api/home/trial", this).params("subject_id", getIntent().getStringExtra("subject_id"))
                .params("page", pageIndex).params("limit", PAGE_SIZE)
                .execute(new Api.Callback<AuditionCourseBean>(AuditionCourseBean.class) {
            @Override
            protected void onData(AuditionCourseBean bean) {
                // page is set only when data arrives, so a failed request leaves it unchanged and
                // the next load-more retries the same index.
                page = pageIndex;
                PagePresenter.fill(adapter, bean.getData().getList(), pageIndex);
            }
        });
    }

    /** Opens the course page of a trial class. */
    void openCourse(int position) {
        Intent intent = new Intent(this, CurriculumVideoPlaying.class);
        intent.putExtra("classroom_id", adapter.getData().get(position).getId());
        // CLEAR_TOP with SINGLE_TOP reuses a CurriculumVideoPlaying already in the task instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
