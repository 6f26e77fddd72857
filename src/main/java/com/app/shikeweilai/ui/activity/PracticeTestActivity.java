/*
 * Shows a practice test as six TopicFragment pages in a ViewPager and adjusts the toolbar by the
 * "from" extra. initView reads that extra and sets the exit button and title. It then builds the
 * fragment list before the pager adapter is constructed with that list, so the two init calls must
 * keep this order.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.TestPresenter;
import com.app.shikeweilai.presenter.TestPresenterImpl;
import com.app.shikeweilai.ui.adapter.MyFragmentPagerAdapter;
import com.app.shikeweilai.ui.fragment.TopicFragment;
import com.app.shikeweilai.view.PracticeTestView;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class PracticeTestActivity extends BaseActivity implements PracticeTestView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_exit)
    TextView toolbarExit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_title)
    Button btnTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.txt_head_name)
    TextView txtHeadName;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the value of the "from" extra, 0 when absent, which is also passed to every page.
     */
    private int fromType;
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;
    private TestPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_test;
    }


    @Override
    public void initView() {
        presenter = new TestPresenterImpl(this);
        fromType = getIntent().getIntExtra("from", 0);
        // Exit is shown by default. From values 1, 2 and 3 hide it, 2 and 3 also set the title
        // from string resources, and any other value, 0 included, leaves the toolbar as it is.
        toolbarExit.setVisibility(View.VISIBLE);
        switch (fromType) {
            case 1:
                toolbarExit.setVisibility(View.GONE);
                break;
            case 2:
                toolbarExit.setVisibility(View.GONE);
                toolbarTitle.setText(R.string.my_wrong_topic);
                break;
            case 3:
                toolbarExit.setVisibility(View.GONE);
                toolbarTitle.setText(R.string.my_collection);
                break;
        }
        initFragments();
        initViewPager();
    }

    /**
     * 绑定问题碎片布局
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        // Pages are indexed 0 to 5. Each one receives the pager and the same list object, which
        // holds all six fragments once this method returns.
        fragments.add(TopicFragment.newInstance(0, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(1, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(2, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(3, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(4, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(5, fromType, viewpager, fragments));


    }

    /**
     * 绑定适配器
     */
    private void initViewPager() {
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // With six fragments the limit is 5, so every page other than the current one is kept
        // alive off screen.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the superclass teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
