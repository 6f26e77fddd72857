/*
 * Shows one news category page for a subject: a paged list with load-more and pull-to-refresh,
 * and, for category 0 only, a header with up to three carousel pages of two featured items, a
 * page-count text and dot indicators. initView reads subject and category from the arguments, sets
 * up both adapters and sends the first NewsTypePresenter request; answers come back through
 * onDataLoaded. For category 0 the first request uses flag 0 and its answer fills the carousel,
 * after which onDataLoaded requests the list with flag 1; firstLoad tells the two answers apart.
 * reloadWithSubject clears both lists and restarts this sequence for a new subject.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.ChoicenessNewBean;
import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.presenter.NewsTypePresenter;
import com.app.shikeweilai.presenter.NewsTypePresenterImpl;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.ExamCalendarActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.adapter.ChoicenessAdapter;
import com.app.shikeweilai.ui.adapter.NewsTypeAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.NewsTypeView;
import com.app.wkzx.R;
import com.lihang.ShadowLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 资讯分类
 */
public class NewsTypeFragment extends BaseFragment implements NewsTypeView {

    @BindView(R.id.rv_Choieness)
    RecyclerViewPager rvChoieness;
    @BindView(R.id.ll_Choiceness_News)
    LinearLayout llChoicenessNews;
    @BindView(R.id.tv_CurrentPage)
    TextView tvCurrentPage;
    @BindView(R.id.tv_SumPage)
    TextView tvSumPage;
    @BindView(R.id.sl_Exam_Calendar)
    ShadowLayout slExamCalendar;
    @BindView(R.id.sl_Test_Questions)
    ShadowLayout slTestQuestions;
    @BindView(R.id.news_type_recycle)
    RecyclerView newsTypeRecycle;
    @BindView(R.id.n_ScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    @BindView(R.id.ll_Dot)
    LinearLayout llDot;
    @BindView(R.id.ll_Head_Menu)
    LinearLayout llHeadMenu;


    Unbinder unbinder;
    NewsTypePresenter presenter;
    /**
     * True while the next answer for category 0 should fill the carousel rather than the list; set
     * from the category in initView and again by reloadWithSubject.
     */
    boolean firstLoad;
    String subjectId;
    /**
     * 0 is the recommended page; -1 when the arguments hold no category.
     */
    int categoryId;
    /**
     * Page number sent with every list request, starting at 1; reloadWithSubject sets it back to
     * 1.
     */
    int pageIndex = 1;
    int pageSize = 10;

    NewsTypeAdapter newsTypeAdapter;
    ChoicenessAdapter choicenessAdapter;

    public static NewsTypeFragment newInstance(String subjectId, int categoryId) {
        NewsTypeFragment fragment = new NewsTypeFragment();
        // Both values travel in the arguments bundle so initView can read them when the view is
        // built.
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putInt("category_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化Adapter
     */
    private void initAdapters() {
        //精选
        choicenessAdapter = new ChoicenessAdapter(R.layout.choiceness_item, null);
        /**
         * 给RecyclerViewPager设置LayoutManager
         */
        rvChoieness.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Carousel pages are ChoicenessNewBean items; the adapter starts without data until
        // onDataLoaded fills it.
        rvChoieness.setAdapter(choicenessAdapter);
        //资讯类型
        newsTypeAdapter = new NewsTypeAdapter(R.layout.item_new_type, null);
        newsTypeRecycle.setLayoutManager(new NewsTypeLayoutManager(this, getActivity()));
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        // The empty view starts hidden until the list's first answer. Its button gets a listener
        // further down.
        emptyView.setVisibility(View.GONE);
        ImageView iconView = emptyView.findViewById(R.id.img_Icon);
        TextView tvTips = emptyView.findViewById(R.id.tv_Tip);
        TextView tvButton = emptyView.findViewById(R.id.tv_Button);
        tvButton.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.new_default_icon);
        tvTips.setText("暂无相关资讯哦~");
        tvButton.setText("去首页看看");
        newsTypeAdapter.setEmptyView(emptyView);
        newsTypeRecycle.setAdapter(newsTypeAdapter);
        /**
         * 加载更多
         */
        newsTypeAdapter.setLoadMoreView(new LoadMoreFooterView());
        tvButton.setOnClickListener(new HomeTabClickListener(this));
        //监听
        newsTypeAdapter.setOnItemClickListener(new NewsItemClickListener(this));
        // Load-more is tied to newsTypeRecycle, the list this adapter fills, with the
        // LoadMoreFooterView set above as its footer.
        newsTypeAdapter.setOnLoadMoreListener(new NewsLoadMoreListener(this), newsTypeRecycle);
        /**
         * 对RecyclerViewPager添加滑动监听
         */
        rvChoieness.addOnScrollListener(new ChoicenessScrollListener(this));
    }


    @Override
    public void showLoadEnd() {
        // Tells the adapter the last page has arrived, so the footer shows its end state instead
        // of loading.
        this.newsTypeAdapter.loadMoreEnd();
    }

    /**
     * 重新加载数据
     */
    public void reloadWithSubject(String subjectId) {
        // Needs initView to have run, since it uses both adapters and the presenter built there.
        this.subjectId = subjectId;
        // Both lists are emptied first so rows of the old subject do not stay on screen while the
        // new ones load.
        this.newsTypeAdapter.setNewData(null);
        this.choicenessAdapter.setNewData(null);

        pageIndex = 1;
        // For category 0 this makes the next answer refill the carousel; other categories are
        // unaffected because onDataLoaded also checks categoryId.
        firstLoad = true;

        // Category 0 asks for the featured list with flag 0; every other category asks for its
        // plain list with flag 1, the same choice as in initView.
        if (categoryId == 0) {
            presenter.loadNewsList(pageIndex, pageSize, subjectId, categoryId, 0, getActivity());
        } else {
            presenter.loadNewsList(pageIndex, pageSize, subjectId, categoryId, 1, getActivity());
        }
    }

    /**
     * 资讯类型加载
     */
    @Override
    public void onDataLoaded(List<NewsListBean.DataBean.ListBean> dataList) {
        // Both conditions send the answer to the carousel; every later answer, and every answer
        // for other categories, is appended to the list in the else branch.
        if (categoryId == 0 && firstLoad) {
            llHeadMenu.setVisibility(View.VISIBLE);
            firstLoad = false;
            // Old dots are removed because this pass rebuilds them for the new page count.
            llDot.removeAllViews();
            List<ChoicenessNewBean> pages = new ArrayList<>();
            List<ChoicenessNewBean.ChoicenessNewsBean> firstPageNews = new ArrayList<>();
            ChoicenessNewBean firstPage = new ChoicenessNewBean();

            List<ChoicenessNewBean.ChoicenessNewsBean> secondPageNews = new ArrayList<>();
            ChoicenessNewBean secondPage = new ChoicenessNewBean();

            List<ChoicenessNewBean.ChoicenessNewsBean> thirdPageNews = new ArrayList<>();
            ChoicenessNewBean thirdPage = new ChoicenessNewBean();

            //精选资讯每页两条
            switch (dataList.size()) {
                // Items fill pages two at a time in order; e.g. 5 items give "/3" with items 0-1,
                // 2-3 and 4 on pages one to three. Sizes 7 to 10 still give three pages, and
                // indexes 6 and up are left out. A size of 0 or over 10 matches no case, so the
                // carousel gets an empty page list, the total text keeps its old value and no dots
                // are added.
                case 1:
                case 2:
                    tvSumPage.setText("/1");
                    for (int index = 0; index < dataList.size(); index++) {
                        // Copies seven fields of the list item into a carousel item; the same copy
                        // repeats in every branch below.
                        ChoicenessNewBean.ChoicenessNewsBean data = new ChoicenessNewBean.ChoicenessNewsBean();
                        data.setId(dataList.get(index).getId());
                        data.setName(dataList.get(index).getName());
                        data.setCategory_id(dataList.get(index).getCategory_id());
                        data.setImg(dataList.get(index).getImg());
                        data.setCreated_at(dataList.get(index).getCreated_at());
                        data.setView_count(dataList.get(index).getView_count());
                        data.setShort_name(dataList.get(index).getShort_name());
                        firstPageNews.add(data);
                        firstPage.setChoiceness_news(firstPageNews);
                    }
                    pages.add(firstPage);
                    break;
                case 3:
                case 4:
                    tvSumPage.setText("/2");
                    for (int index = 0; index < dataList.size(); index++) {
                        // In the 3-4 case items 0 and 1 go to the first page and the rest to the
                        // second; e.g. 3 items leave the second page with one.
                        if (index < 2) {
                            ChoicenessNewBean.ChoicenessNewsBean data = new ChoicenessNewBean.ChoicenessNewsBean();
                            data.setId(dataList.get(index).getId());
                            data.setName(dataList.get(index).getName());
                            data.setCategory_id(dataList.get(index).getCategory_id());
                            data.setImg(dataList.get(index).getImg());
                            data.setCreated_at(dataList.get(index).getCreated_at());
                            data.setView_count(dataList.get(index).getView_count());
                            data.setShort_name(dataList.get(index).getShort_name());
                            firstPageNews.add(data);
                            firstPage.setChoiceness_news(firstPageNews);
                        } else {
                            ChoicenessNewBean.ChoicenessNewsBean data = new ChoicenessNewBean.ChoicenessNewsBean();
                            data.setId(dataList.get(index).getId());
                            data.setName(dataList.get(index).getName());
                            data.setCategory_id(dataList.get(index).getCategory_id());
                            data.setImg(dataList.get(index).getImg());
                            data.setCreated_at(dataList.get(index).getCreated_at());
                            data.setView_count(dataList.get(index).getView_count());
                            data.setShort_name(dataList.get(index).getShort_name());
                            secondPageNews.add(data);
                            secondPage.setChoiceness_news(secondPageNews);
                        }
                    }
                    pages.add(firstPage);
                    pages.add(secondPage);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    tvSumPage.setText("/3");
                    for (int index = 0; index < dataList.size(); index++) {
                        if (index < 2) {
                            ChoicenessNewBean.ChoicenessNewsBean data = new ChoicenessNewBean.ChoicenessNewsBean();
                            data.setId(dataList.get(index).getId());
                            data.setName(dataList.get(index).getName());
                            data.setCategory_id(dataList.get(index).getCategory_id());
                            data.setImg(dataList.get(index).getImg());
                            data.setCreated_at(dataList.get(index).getCreated_at());
                            data.setView_count(dataList.get(index).getView_count());
                            data.setShort_name(dataList.get(index).getShort_name());
                            firstPageNews.add(data);
                            firstPage.setChoiceness_news(firstPageNews);
                        } else if (index < 4) {
                            ChoicenessNewBean.ChoicenessNewsBean data = new ChoicenessNewBean.ChoicenessNewsBean();
                            data.setId(dataList.get(index).getId());
                            data.setName(dataList.get(index).getName());
                            data.setCategory_id(dataList.get(index).getCategory_id());
                            data.setImg(dataList.get(index).getImg());
                            data.setCreated_at(dataList.get(index).getCreated_at());
                            data.setView_count(dataList.get(index).getView_count());
                            data.setShort_name(dataList.get(index).getShort_name());
                            secondPageNews.add(data);
                            secondPage.setChoiceness_news(secondPageNews);
                        } else if (index < 6) {
                            ChoicenessNewBean.ChoicenessNewsBean data = new ChoicenessNewBean.ChoicenessNewsBean();
                            data.setId(dataList.get(index).getId());
                            data.setName(dataList.get(index).getName());
                            data.setCategory_id(dataList.get(index).getCategory_id());
                            data.setImg(dataList.get(index).getImg());
                            data.setCreated_at(dataList.get(index).getCreated_at());
                            data.setView_count(dataList.get(index).getView_count());
                            data.setShort_name(dataList.get(index).getShort_name());
                            thirdPageNews.add(data);
                            thirdPage.setChoiceness_news(thirdPageNews);
                        }
                    }
                    // All three pages are added even when the loop left the last ones short, e.g.
                    // 5 items give a third page of one.
                    pages.add(firstPage);
                    pages.add(secondPage);
                    pages.add(thirdPage);
                    break;
            }
            // The pages are set before the dot loop, which counts the adapter's data, so there is
            // one dot per page.
            choicenessAdapter.setNewData(pages);
            // With the carousel filled, page one is requested again as a plain list with flag 1;
            // firstLoad is now false, so its answer lands in the else branch.
            presenter.loadNewsList(pageIndex, pageSize, subjectId, categoryId, 1, getActivity());
            //添加小点
            for (int j = 0; j < choicenessAdapter.getData().size(); j++) {
                View view = new View(getActivity());
                // The first dot is 10x5 dp and red, marking the page shown at start; the others
                // are 5x5 dp and gray, each with a 3 dp left margin.
                if (j == 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppConfig.dp2px(10), AppConfig.dp2px(5));
                    params.setMargins(AppConfig.dp2px(3), 0, 0, 0);
                    view.setLayoutParams(params);
                    view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_oval_style));
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppConfig.dp2px(5), AppConfig.dp2px(5));
                    params.setMargins(AppConfig.dp2px(3), 0, 0, 0);
                    view.setLayoutParams(params);
                    view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_dot_style));
                }
                llDot.addView(view);
            }
        } else {
            // Ends the footer's loading state before appending, so a later scroll can trigger the
            // next page.
            if (newsTypeAdapter.isLoading()) {
                newsTypeAdapter.loadMoreComplete();
            }
            newsTypeAdapter.addData(dataList);
            // The adapter shows the empty view only while the list has no rows.
            newsTypeAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }
        // On either branch, arriving data ends a running pull refresh.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }


    @Override
    public void onRefreshFinished() {
        // Same check as at the end of onDataLoaded: refreshComplete runs only while a refresh is
        // in progress.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_news_type;
    }


    @Override
    protected void initView() {
        presenter = new NewsTypePresenterImpl(this);
        // Without arguments subjectId stays null, categoryId keeps 0 and firstLoad stays false, so
        // the first answer goes straight into the list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectId = bundle.getString("subject_id");
            // A missing category becomes -1, which is handled like any non-zero category and
            // requested with flag 1.
            categoryId = bundle.getInt("category_id", -1);
            firstLoad = categoryId == 0;
        }
        // The adapters must exist before the first request, because its answer is written into
        // them.
        initAdapters();
        // The refresh handler is given this fragment to act on.
        pullDownRefreshLayout.setPtrHandler(new NewsTypeRefreshHandler(this));
        if (categoryId == 0) {
            presenter.loadNewsList(pageIndex, pageSize, subjectId, categoryId, 0, getActivity());
        } else {
            presenter.loadNewsList(pageIndex, pageSize, subjectId, categoryId, 1, getActivity());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null until the view is created again, so the presenter
        // (a new one comes with the next view) is released with them: a late answer then finds no view.
        unbinder.unbind();
        presenter.onDestroy();
    }

    @OnClick({R.id.sl_Curriculum_Choiceness, R.id.sl_Exam_Calendar, R.id.sl_Test_Questions})
    public void onViewClicked(View view) {
        Intent intent;
        // Each card opens its screen with the current subject id, and the question list also gets
        // a fixed topic_id. Any other id returns without starting anything.
        switch (view.getId()) {
            case R.id.sl_Curriculum_Choiceness:
                intent = new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("subject_id", subjectId);
                break;
            case R.id.sl_Exam_Calendar:
                intent = new Intent(getActivity(), ExamCalendarActivity.class);
                intent.putExtra("subject_id", subjectId);
                break;
            case R.id.sl_Test_Questions:
                intent = new Intent(getActivity(), QuestionListActivity.class);
                intent.putExtra("subject_id", subjectId);
                intent.putExtra("topic_id", "666");
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
