/*
 * Sets up three tab pages for study plans. initView creates one fragment per tab and pairs them by
 * index with the titles. It gives them to the pager through NewsViewPagerAdapter, then links the
 * tab strip to the pager. onViewClicked only closes the page.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.adapter.NewsViewPagerAdapter;
import com.app.shikeweilai.ui.fragment.MyConcernPlanFragment;
import com.app.shikeweilai.ui.fragment.MyCoursesPlanFragment;
import com.app.shikeweilai.ui.fragment.MyInformationPlanFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Study plans: the user's courses, question packages and followed items, one tab each, whose
 * items can be ticked.
 */
public class PlanAssociatedActivity extends BaseActivity {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Plan)
    ViewPager vpPlan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_associated;
    }

    @Override
    public void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyCoursesPlanFragment());
        fragments.add(new MyInformationPlanFragment());
        fragments.add(new MyConcernPlanFragment());
        // Titles are matched to fragments by position: 课程, 题库 and 关注, in the order the fragments
        // were added above.
        String[] titles = {"课程", "题库", "关注"};
        vpPlan.setAdapter(new NewsViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles));
        // With three pages, a limit of 3 keeps every tab's fragment alive while another tab is
        // shown.
        vpPlan.setOffscreenPageLimit(titles.length);
        // The adapter is already set at this point, because the tab strip builds its tabs from the
        // pager's adapter.
        tablayout.setViewPager(vpPlan);
    }

    public void onViewClicked() {
        finish();
    }
}
