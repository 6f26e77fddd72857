/*
 * Shows the news screen: a title bar with the current subject, and a tab strip over a pager with
 * one NewsTypeFragment per news category. initView asks NewsPresenter for the categories of
 * MainActivity's selected subject. The answer arrives in showCategories, which builds a leading
 * recommended tab with id 0 plus one tab per category, then wires the pager and tab strip
 * together. When the fragment is shown again, or updateSubject is called, the categories are
 * requested anew and every existing child page reloads for the subject. Tab styling reads titles,
 * so refreshTabStyles works only after showCategories has run.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.presenter.NewsPresenter;
import com.app.shikeweilai.presenter.NewsPresenterImpl;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.NewsViewPagerAdapter;
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.shikeweilai.view.NewsView;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 资讯
 */
public class NewsFragment extends BaseFragment implements NewsView {

    @BindView(R.id.viewpager_news)
    MyViewPager viewpager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Search)
    TextView tvSearch;
    @BindView(R.id.tv_Service)
    TextView tvService;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    @BindView(R.id.ll_Subject_Name)
    LinearLayout llSubjectName;
    @BindView(R.id.img_Expand)
    ImageView imgExpand;

    /**
     * Host activity, set in onAttach; it supplies the selected subject id and name used
     * throughout.
     */
    private MainActivity mainActivity;
    Unbinder unbinder;
    private NewsPresenter presenter;
    /**
     * One page fragment per tab, in tab order; null until the first showCategories, which is why
     * updateSubject checks it before touching the children.
     */
    private ArrayList<Fragment> fragments;

    /**
     * 切换Tab样式
     */
    final void refreshTabStyles(int pagePosition) {
        // The selected tab gets 18sp bold in subjectColor and every other tab 16sp normal black;
        // e.g. position 2 of 4 tabs restyles all four. titles and the tab views come from
        // showCategories, so a call before it throws on the null array.
        for (int i = 0; i < titles.length; i++) {
            if (pagePosition == i) {
                tablayout.getTitleView(i).setTextSize(18);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.subjectColor));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Tab labels, index 0 being the recommended tab; rebuilt on each showCategories.
     */
    private String[] titles;
    private static NewsFragment instance;

    public static NewsFragment getInstance() {
        // Lazily creates one shared instance. Later calls until onDestroy return the same object,
        // with its fields as they were left.
        if (instance == null) {
            instance = new NewsFragment();
        }
        return instance;
    }


    /**
     * 关联不同科目的不同分类
     */
    public void updateSubject(String subjectId) {
        // Requests the tab set again through the presenter, whose answer goes to showCategories,
        // and meanwhile tells each current child page to reload for the given subject.
        presenter.loadCategories(subjectId, getActivity());
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                // The cast holds because showCategories fills the list only with NewsTypeFragment
                // instances.
                NewsTypeFragment fragment = (NewsTypeFragment) fragments.get(i);
                fragment.reloadWithSubject(subjectId);
            }
        }
    }

    /**
     * 根据科目设置分类
     */
    @Override
    public void showCategories(List<NewTypeBean.DataBean> dataList) {

        fragments = new ArrayList<>();
        // Both arrays are one longer than the category list because slot 0 is the fixed
        // recommended tab; e.g. three categories give four titles and ids [0, id1, id2, id3].
        titles = new String[dataList.size() + 1];
        int[] ids = new int[dataList.size() + 1];

        titles[0] = "推荐";
        ids[0] = 0;

        for (int i = 0; i < dataList.size(); i++) {
            titles[i + 1] = dataList.get(i).getName();
            // Category ids arrive as strings; a non-numeric id throws NumberFormatException here
            // and no tabs are built.
            ids[i + 1] = Integer.parseInt(dataList.get(i).getId());
        }
        for (int i = 0; i < titles.length; i++) {
            // Every page gets the subject currently selected in MainActivity, and id 0 marks the
            // recommended page.
            fragments.add(NewsTypeFragment.newInstance(mainActivity.getSelectedSubjectId(), ids[i]));
        }
        /**
         * 给ViewPager设置适配器
         */
        if (fragments.size() == titles.length) {
            viewpager.setAdapter(new NewsViewPagerAdapter(getChildFragmentManager(), 0, fragments, titles));
            tablayout.setViewPager(viewpager);
            // The limit equals the page count, so every page keeps its view while another is
            // shown; reloadWithSubject on each child relies on the adapters and presenter built
            // with that view.
            viewpager.setOffscreenPageLimit(titles.length);
            viewpager.setCurrentItem(0);
        }
        // Styles tab 0 as selected to match setCurrentItem(0).
        refreshTabStyles(0);
    }

    /**
     * 修改科目名称
     */
    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    /**
     * 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.frg_main_news;
    }

    /**
     * 视图
     */
    @Override
    protected void initView() {
        presenter = new NewsPresenterImpl(this);
        this.tvSubjectName.setText(mainActivity.getSelectedSubjectName());
        //Tab选中监听
        tablayout.setOnTabSelectListener(new NewsTabListener(this));
        //ViewPage滑动时改变Tab
        viewpager.addOnPageChangeListener(new NewsPageChangeListener(this));

        // Starts the category request; the pager stays empty until its answer reaches
        // showCategories.
        presenter.loadCategories(mainActivity.getSelectedSubjectId(),getActivity());
    }


    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    /**
     * 加载布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields and click handler to the inflated view; onDestroyView releases the
        // binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
        // Clearing the static field makes the next getInstance build a fresh fragment.
        instance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only on becoming visible: the subject may have changed while hidden, so the name, the
        // categories and the child pages are refreshed.
        if (!hidden) {
            tvSubjectName.setText(mainActivity.getSelectedSubjectName());
            updateSubject(mainActivity.getSelectedSubjectId());
        }
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.ll_Subject_Name, R.id.tv_Search, R.id.tv_Service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Subject_Name:
                mainActivity.loadSubjects();
                break;
            case R.id.tv_Search:
                Intent intent = new Intent(getActivity(), SearchCriteriaActivity.class);
                // The search screen receives the current subject id under the key subject_id.
                intent.putExtra("subject_id", mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Service:
                Intent serviceIntent = new Intent(getActivity(), WebActivity.class);
                serviceIntent.putExtra("url", AppConfig.serviceUrl);
                serviceIntent.putExtra("title", "客服");
                startActivity(serviceIntent);
                break;
        }
    }
}
