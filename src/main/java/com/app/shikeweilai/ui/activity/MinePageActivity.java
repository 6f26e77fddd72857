/*
 * Generic base for the Mine list screens. Subclasses supply the title, server path, extra params,
 * bean class, adapter and a way to pull rows out of a bean, and initView joins these into one
 * PagePresenter and one adapter. load sends path, page and params; the reply comes back through
 * showPage, which hands the rows and the current page to PagePresenter.fill. page is the one
 * counter everything shares: load-more raises it and reload sets it back to 1.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.view.MinePageView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A Mine-tab list screen: a title with a back arrow over a list that the server fills page by page
 * (more pages load at the end of the list; an empty list shows the empty view).
 */
public abstract class MinePageActivity<B, T> extends BaseActivity implements MinePageView<B>, MineClickListener.Target {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_List)
    RecyclerView rvList;

    /**
     * Created in initView, so load and showPage can only work after initView has run.
     */
    PagePresenter<B> presenter;
    BaseQuickAdapter<T, ?> adapter;
    /**
     * Numbering starts at 1, and showPage passes whatever value is current when a reply arrives.
     */
    int page = 1;

    /** The title, the list's path on the server and its params (name, value pairs). */
    abstract String title();

    abstract String path();

    /**
     * Default is no extra params. Overrides return name, value pairs in order, e.g. {"status",
     * "waitpay"}.
     */
    String[] params() {
        return new String[0];
    }

    abstract Class<B> beanType();

    abstract BaseQuickAdapter<T, ?> createAdapter();

    abstract List<T> rows(B bean);

    @Override
    public int getLayoutId() {
        return R.layout.mine_page;
    }

    @Override
    public void initView() {
        tvTitle.setText(title());
        presenter = new PagePresenter<>(this, beanType());
        adapter = createAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rvList);
        rvList.setAdapter(adapter);
        // Each end-of-list trigger raises page by one and then requests that page.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            load();
        }, rvList);
        // The first request is sent here, so any subclass state that params() reads must be set
        // before super.initView(); MyOrderActivity sets status first.
        load();
    }

    /** Asks for the current page. */
    void load() {
        presenter.load(path(), page, this, params());
    }

    /** Starts the list again from its first page. */
    void reload() {
        // Resetting to 1 before load makes the next reply count as the first page again.
        page = 1;
        load();
    }

    @Override
    public void showPage(B bean) {
        PagePresenter.fill(adapter, rows(bean), page);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
