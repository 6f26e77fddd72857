package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.shikeweilai.bean.CollectLiveBean;
import com.app.shikeweilai.ui.adapter.CollectLiveAdapter;
import com.app.shikeweilai.ui.fragment.CollectQuestionFragment;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * My collections: the papers holding the collected questions (the question bank's
 * CollectQuestionFragment, whose review button reviews them) and, on the second tab, the
 * collected live classes.
 */
public class MyCollectionActivity extends MinePageActivity<CollectLiveBean, Object> {
    @BindView(R.id.tv_Exam)
    TextView tvExam;
    @BindView(R.id.tv_Live)
    TextView tvLive;
    @BindView(R.id.fl_Exam)
    View flExam;

    @Override
    public int getLayoutId() {
        return R.layout.my_collection;
    }

    @Override
    public void initView() {
        super.initView();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_Exam) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_Exam, new CollectQuestionFragment()).commit();
        }
        showTab(false);
    }

    private void showTab(boolean live) {
        flExam.setVisibility(live ? View.GONE : View.VISIBLE);
        rvList.setVisibility(live ? View.VISIBLE : View.GONE);
        tvExam.setTextColor(ContextCompat.getColor(this, live ? R.color.black : R.color.mainColor));
        tvLive.setTextColor(ContextCompat.getColor(this, live ? R.color.mainColor : R.color.black));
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
        return "api/collect/live";
    }

    @Override
    Class<CollectLiveBean> beanType() {
        return CollectLiveBean.class;
    }

    @Override
    BaseQuickAdapter<Object, ?> createAdapter() {
        return new CollectLiveAdapter(R.layout.collect_live_item, null);
    }

    @Override
    List<Object> rows(CollectLiveBean bean) {
        return bean.getData().getList();
    }
}
