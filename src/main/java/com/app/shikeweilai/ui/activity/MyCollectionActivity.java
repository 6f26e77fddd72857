package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.bean.CollectLiveBean;
import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.ui.adapter.CollectLiveAdapter;
import com.app.shikeweilai.ui.adapter.CollectingAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * My collections: the question sets with collected questions (a tap opens them for review) and,
 * on the second tab, the collected live classes.
 */
public class MyCollectionActivity extends MinePageActivity<CollectingBean, CollectingBean.DataBean.ListBean> {
    @BindView(R.id.tv_Exam)
    TextView tvExam;
    @BindView(R.id.tv_Live)
    TextView tvLive;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;

    CollectLiveAdapter liveAdapter;
    private PagePresenter<CollectLiveBean> lives;

    @Override
    public int getLayoutId() {
        return R.layout.my_collection;
    }

    @Override
    public void initView() {
        super.initView();
        adapter.setOnItemClickListener((a, view, position) -> {
            // The exam screen belongs to the question bank, named here by class name.
            Intent intent = new Intent().setClassName(this, "com.app.shikeweilai.ui.activity.ExamTopicsActivity");
            intent.putExtra("tag", "复习");
            intent.putExtra("exam_id", adapter.getData().get(position).getExam_id());
            startActivity(intent);
        });
        liveAdapter = new CollectLiveAdapter(R.layout.collect_live_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        liveAdapter.setEmptyView(R.layout.default_layout, rvLive);
        rvLive.setAdapter(liveAdapter);
        lives = new PagePresenter<>(bean -> liveAdapter.setNewData(bean.getData().getList()), CollectLiveBean.class);
        showTab(false);
    }

    private void showTab(boolean live) {
        rvList.setVisibility(live ? View.GONE : View.VISIBLE);
        rvLive.setVisibility(live ? View.VISIBLE : View.GONE);
        tvExam.setTextColor(ContextCompat.getColor(this, live ? R.color.black : R.color.mainColor));
        tvLive.setTextColor(ContextCompat.getColor(this, live ? R.color.mainColor : R.color.black));
        if (live) lives.load("api/collect/live", 1, this);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Exam || view.getId() == R.id.tv_Live) {
            showTab(view.getId() == R.id.tv_Live);
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    String title() {
        return "我的收藏";
    }

    @Override
    String path() {
        return "api/collect/exam";
    }

    @Override
    Class<CollectingBean> beanType() {
        return CollectingBean.class;
    }

    @Override
    BaseQuickAdapter<CollectingBean.DataBean.ListBean, ?> createAdapter() {
        return new CollectingAdapter(R.layout.collecting_item, null);
    }

    @Override
    List<CollectingBean.DataBean.ListBean> rows(CollectingBean bean) {
        return bean.getData().getList();
    }

    @Override
    protected void onDestroy() {
        lives.onDestroy();
        super.onDestroy();
    }
}
