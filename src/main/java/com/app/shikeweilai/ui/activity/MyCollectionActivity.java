/*
 * Adds two fragment tabs around the inherited live-class list: questions in fl_Exam, teachers in
 * fl_Teacher, and the list itself as the middle tab. showTab shows exactly one of the three
 * containers and gives its title mainColor. The list still loads through the base class while it
 * is hidden. Taps on the tab titles switch tabs; any other click goes to the base, which handles
 * the back arrow.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.shikeweilai.bean.CollectLiveBean;
import com.app.shikeweilai.ui.adapter.CollectLiveAdapter;
import com.app.shikeweilai.ui.fragment.CollectQuestionFragment;
import com.app.shikeweilai.ui.fragment.RankingTeacherFragment;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * My collections: the papers holding the collected questions (the question bank's
 * CollectQuestionFragment, whose review button reviews them), the collected live classes, and the
 * followed teachers (RankingTeacherFragment with the tag 关注的老师).
 */
public class MyCollectionActivity extends MinePageActivity<CollectLiveBean, CollectLiveBean.DataBean.ListBean> {
    @BindView(R.id.tv_Exam)
    TextView tvExam;
    @BindView(R.id.tv_Live)
    TextView tvLive;
    @BindView(R.id.fl_Exam)
    View flExam;
    @BindView(R.id.tv_Teacher)
    TextView tvTeacher;
    @BindView(R.id.fl_Teacher)
    View flTeacher;

    @Override
    public int getLayoutId() {
        return R.layout.my_collection;
    }

    @Override
    public void initView() {
        super.initView();
        // The FragmentManager restores added fragments when the activity is recreated, so both
        // fragments are added only when fl_Exam holds none. Without this check a restore would
        // stack a second pair on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_Exam) == null) {
            Bundle args = new Bundle();
            args.putString("tag", "关注的老师");
            RankingTeacherFragment teachers = new RankingTeacherFragment();
            teachers.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_Exam, new CollectQuestionFragment())
                    .add(R.id.fl_Teacher, teachers).commit();
        }
        // The question tab is shown first, also after a restore.
        showTab(R.id.tv_Exam);
    }

    private void showTab(int tab) {
        // Each container is compared with the tapped id. For tab == R.id.tv_Live only rvList is
        // VISIBLE, flExam and flTeacher are GONE, and only tvLive turns mainColor while the other
        // two turn black.
        flExam.setVisibility(tab == R.id.tv_Exam ? View.VISIBLE : View.GONE);
        rvList.setVisibility(tab == R.id.tv_Live ? View.VISIBLE : View.GONE);
        flTeacher.setVisibility(tab == R.id.tv_Teacher ? View.VISIBLE : View.GONE);
        for (TextView tv : new TextView[]{tvExam, tvLive, tvTeacher}) {
            tv.setTextColor(ContextCompat.getColor(this, tv.getId() == tab ? R.color.mainColor : R.color.black));
        }
    }

    @Override
    public void onViewClicked(View view) {
        // Only the three tab ids switch tabs; everything else, img_Back included, goes to the base
        // handler.
        if (view.getId() == R.id.tv_Exam || view.getId() == R.id.tv_Live || view.getId() == R.id.tv_Teacher) {
            showTab(view.getId());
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
    BaseQuickAdapter<CollectLiveBean.DataBean.ListBean, ?> createAdapter() {
        // Passing null data leaves the adapter empty until the first page is filled.
        return new CollectLiveAdapter(R.layout.collect_live_item, null);
    }

    @Override
    List<CollectLiveBean.DataBean.ListBean> rows(CollectLiveBean bean) {
        // Each reply's rows come from data.list.
        return bean.getData().getList();
    }
}
