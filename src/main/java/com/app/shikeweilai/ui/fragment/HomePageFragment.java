/*
 * Runs the home tab of the main screen. It shows an advert carousel with dot indicators, one
 * single banner image, today's live sessions, trial classes and a paged list of recommended
 * courses, all for the subject selected in MainActivity. initView builds the three list adapters
 * and hands this fragment to HomePagePresenterImpl as its HomePageView; the show/hide methods here
 * then put each section's data on screen. Every subject reload resets currentPage to 1 and empties
 * the course list before asking for courses, trial videos and today's live list. The @BindView
 * fields are filled by ButterKnife in onCreateView and set to null by unbind in onDestroyView, so
 * view code must only run in between.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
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
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.HomePagePresenter;
import com.app.shikeweilai.presenter.HomePagePresenterImpl;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.LoGoSignInActivity;
import com.app.shikeweilai.ui.activity.PublicClassActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.BannerAdapter;
import com.app.shikeweilai.ui.adapter.CourseCenterAdapter;
import com.app.shikeweilai.ui.adapter.HomePagePublicClassAdapter;
import com.app.shikeweilai.ui.adapter.LiveNoticeAdapter;
import com.app.shikeweilai.ui.custom_view.AutoRecyclerViewPager;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.EventMessage;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.view.HomePageView;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Timer;

public class HomePageFragment extends BaseFragment implements HomePageView {
    /**
     * Created lazily by getInstance and kept in a static field until onDestroy, so every caller
     * in between gets the same fragment.
     */
    private static HomePageFragment instance;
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
    @BindView(R.id.rv_Banner)
    AutoRecyclerViewPager rvBanner;
    @BindView(R.id.ll_Dot)
    LinearLayout llDot;
    @BindView(R.id.img_Single_Banner)
    ImageView imgSingleBanner;
    @BindView(R.id.ll_Live)
    LinearLayout llLive;
    @BindView(R.id.tv_More_Live)
    TextView tvMoreLive;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    @BindView(R.id.ll_Class)
    LinearLayout llClass;
    @BindView(R.id.tv_More_Class)
    TextView tvMoreClass;
    @BindView(R.id.rv_Class)
    RecyclerView rvClass;
    @BindView(R.id.ll_Recommended)
    LinearLayout llRecommended;
    @BindView(R.id.tv_More_Recommended_Class)
    TextView tvMoreRecommendedClass;
    @BindView(R.id.rv_Recommended)
    RecyclerView rvRecommended;
    @BindView(R.id.ns_Home_Page)
    NestedScrollView nsHomePage;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    HomePagePresenter presenter;
    LiveNoticeAdapter liveNoticeAdapter;
    CourseCenterAdapter curriculumAdapter;
    HomePagePublicClassAdapter publicClassAdapter;
    /**
     * Page number passed as the first argument to getRecommendedCourses; every path that empties
     * the course list also sets it back to 1.
     */
    int currentPage=1;
    Unbinder unbinder;
    /**
     * Set by casting the host in onAttach, so this fragment can only be attached to a
     * MainActivity; it supplies the selected subject id and name and loads the subject list.
     */
    MainActivity mainActivity;
    /**
     * At most one Timer exists at a time: showLiveList cancels any old one before scheduling a new
     * one, an empty live list cancels it, and onDestroyView cancels it.
     */
    private Timer refreshTimer;
    /**
     * Index into liveNoticeAdapter's current data, read by both onLiveItemClick and playLiveUrl,
     * so it must be within the list's bounds when either runs.
     */
    int selectedLivePosition;

    /**
     * Returns the cached fragment, or builds a new one when none exists yet or onDestroy has
     * cleared the old one.
     */
    public static HomePageFragment getInstance() {
        if (instance == null) {
            instance = new HomePageFragment();
        }
        return instance;
    }

    @Override
    public void finishLoadMore() {
        // The isLoadMoreEnable guard leaves the course list alone when load-more is switched off;
        // otherwise the footer is put into its end state.
        if(curriculumAdapter.isLoadMoreEnable()){
            curriculumAdapter.loadMoreEnd();
        }
    }

    /**
     * LiveItemClickListener sets selectedLivePosition to the tapped row and passes 0 for a paid
     * row, which opens the LiveActivity detail. Otherwise, inside the item's time window a
     * logged-in user gets the play URL fetched and a logged-out user goes to sign-in. Outside the
     * window the detail page opens.
     */
    @Override
    public void onLiveItemClick(int isFree) {
        Intent intent;
        if (isFree==0){
            // Paid rows and rows outside the time window both open LiveActivity with the same
            // live_id and classroom_id extras; FLAG_ACTIVITY_SINGLE_TOP reuses a LiveActivity
            // already at the top instead of stacking a second one.
            intent = new Intent(getActivity(), LiveActivity.class);
            intent.putExtra("live_id",liveNoticeAdapter.getData().get(selectedLivePosition).getLive_id());
            intent.putExtra("classroom_id",liveNoticeAdapter.getData().get(selectedLivePosition).getClassroom_id());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }else {
            // current_time, min_time and max_time all come from the same row, so the window check
            // uses the times that this item carries.
            if (AppConfig.isInTimeRange(liveNoticeAdapter.getData().get(selectedLivePosition).getCurrent_time(),liveNoticeAdapter.getData().get(selectedLivePosition).getMin_time(),liveNoticeAdapter.getData().get(selectedLivePosition).getMax_time())){
                if (!AppConfig.isGuest){
                    presenter.getLiveUrl(liveNoticeAdapter.getData().get(selectedLivePosition).getLive_id(),liveNoticeAdapter.getData().get(selectedLivePosition).getClassroom_id(), getActivity());
                    // Returns without starting anything because the play URL is not known yet;
                    // playLiveUrl is the method that opens LivePlayActivity from a LiveUrlBean.
                    return;
                }else {
                    intent=new Intent(getActivity(), LoGoSignInActivity.class);
                }
            }else {
                intent = new Intent(getActivity(), LiveActivity.class);
                intent.putExtra("live_id",liveNoticeAdapter.getData().get(selectedLivePosition).getLive_id());
                intent.putExtra("classroom_id",liveNoticeAdapter.getData().get(selectedLivePosition).getClassroom_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        }
        startActivity(intent);
    }

    @Override
    public void playLiveUrl(LiveUrlBean.DataBean dataBean) {
        // The frequency number is saved as the user's channel id before the player starts. The
        // title is read from the row at selectedLivePosition, so that index must still point at
        // the row whose URL was requested.
        AppConfig.userInfo.setChannelId(dataBean.getFrequency_no());
        Intent intent = new Intent(getActivity(), LivePlayActivity.class);
        intent.putExtra("play_url",dataBean.getPlay_flv_url());
        intent.putExtra("title",liveNoticeAdapter.getData().get(selectedLivePosition).getLive_name());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onSubjectSelected(UserBean.DataBean.SubjectBean subject) {
        // A non-null subject reloads the same three sections as loadSubjectData and also sets the
        // title; null instead asks MainActivity to load subjects and leaves the current content as
        // it is.
        if(subject!=null){
            currentPage=1;
            // This clear is needed because showRecommended appends with addData; without it, page
            // 1 of the new subject would be added after the old subject's rows.
            curriculumAdapter.setNewData(null);
            presenter.getRecommendedCourses(currentPage,2,subject.getId(),getActivity());
            presenter.getTrialVideos(1,subject.getId(),1,getActivity());
            presenter.getTodayLive(subject.getId(),getActivity());
            tvSubjectName.setText(subject.getName());
            return;
        }
        mainActivity.loadSubjects();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page;
    }

    @Override
    protected void initView() {
        // The presenter must exist before any request below; onDestroyView later calls its
        // onDestroy.
        presenter=new HomePagePresenterImpl(this);
        tvSubjectName.setText(mainActivity.getSelectedSubjectName());
        // All three adapters start with null data and are filled only by the presenter callbacks.
        curriculumAdapter = new CourseCenterAdapter(R.layout.recommended_item,null);
        rvRecommended.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommended.setAdapter(curriculumAdapter);
        curriculumAdapter.setLoadMoreView(new LoadMoreFooterView());
        publicClassAdapter=new HomePagePublicClassAdapter(R.layout.home_page_public_class_item,null);
        rvClass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        rvClass.setHasFixedSize(true);
        rvClass.setAdapter(publicClassAdapter);
        curriculumAdapter.setOnItemClickListener(new TeacherCurriculumItemClickListener(getActivity()));
        // Load-more is tied to rvRecommended, and the listener holds this fragment to request
        // later pages.
        curriculumAdapter.setOnLoadMoreListener(new HomeRecommendedLoadMoreListener(this),rvRecommended);
        publicClassAdapter.setOnItemClickListener(new PublicClassItemClickListener(this));
        liveNoticeAdapter=new LiveNoticeAdapter(R.layout.live_notice_item,null);
        rvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLive.setAdapter(liveNoticeAdapter);
        liveNoticeAdapter.setOnItemClickListener(new LiveItemClickListener(this));
        // Pull-to-refresh is handled by PullRefreshHandler; showRecommended and stopRefresh end
        // the refresh animation.
        pullDownRefreshLayout.setPtrHandler(new PullRefreshHandler(this));
        presenter.getAdvertise(40,getActivity());
        presenter.getSingleBanner("3","1",getActivity());
        // Guests stop here, so initView itself requests no courses, trial videos or live list for
        // them.
        if (AppConfig.isGuest){
            return;
        }
        presenter.getUserInfo(getActivity());
    }

    /**
     * Public reload by subject id: it resets paging, empties the course list so appended pages
     * start fresh, then requests page 1 of courses, trial videos and today's live list. Unlike
     * onSubjectSelected it leaves the title alone; setSubjectName does that.
     */
    public void loadSubjectData(String subjectId) {
        currentPage=1;
        curriculumAdapter.setNewData(null);
        presenter.getRecommendedCourses(currentPage,2,subjectId,getActivity());
        presenter.getTrialVideos(1,subjectId,1,getActivity());
        presenter.getTodayLive(subjectId,getActivity());
    }

    @Override
    public void showSingleBanner(String pic_url,final String target) {
        // Visibility follows pic_url: null hides the view and anything else shows it. The Glide
        // request uses a crossfade and RoundedCorners with a 9-pixel radius.
        imgSingleBanner.setVisibility(pic_url==null?View.GONE:View.VISIBLE);
        ImageLoader.with(this).load(pic_url).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new RoundedCorners(9))).into(imgSingleBanner);
        imgSingleBanner.setOnClickListener(new BannerClickListener(this,target));
    }

    @Override
    public void stopRefresh() {
        // Only ends an animation that is running, so calling this with no refresh in progress
        // changes nothing.
        if (pullDownRefreshLayout.isRefreshing()){
            pullDownRefreshLayout.refreshComplete();
        }
    }

    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    @Override
    public void showBanners(List<AdvertiseBean.DataBean.ListBean> list) {
        // An empty list leaves the previous carousel and dots in place.
        if(list.size()>0){
            // Old dots are removed first because adverts are requested in initView and again on
            // every re-show; without this, each call would add another row of indicators.
            llDot.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View view=new View(getActivity());
                // The first dot is a 10x5 dp oval and every other dot is 5x5 dp, all with a 3 dp
                // left margin. For example, 3 adverts give one 10 dp oval followed by two 5 dp
                // dots.
                if (i==0){
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(AppConfig.dp2px(10),AppConfig.dp2px(5));
                    layoutParams.setMargins(AppConfig.dp2px(3),0,0,0);
                    view.setLayoutParams(layoutParams);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.white_oval_style));
                }else {
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(AppConfig.dp2px(5),AppConfig.dp2px(5));
                    layoutParams.setMargins(AppConfig.dp2px(3),0,0,0);
                    view.setLayoutParams(layoutParams);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.white_dot_style));
                }
                llDot.addView(view);
            }
            BannerAdapter bannerAdapter =new BannerAdapter(getActivity(),list);
            rvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
            rvBanner.setHasFixedSize(true);
            rvBanner.setAdapter(bannerAdapter);
            rvBanner.setAutoPlaying(true);
            // Removes every scroll listener, including the one from an earlier call, so only one
            // BannerScrollListener, holding the newest list, stays attached.
            rvBanner.clearOnScrollListeners();
            rvBanner.addOnScrollListener(new BannerScrollListener(this,list));
        }
    }

    @Override
    public void hideClassList() {
        llClass.setVisibility(View.GONE);
        // Clears the adapter data as well as hiding the section.
        publicClassAdapter.setNewData(null);
    }

    @Override
    public void hideRecommended() {
        llRecommended.setVisibility(View.GONE);
    }

    /**
     * Appends a page rather than replacing the list, so a caller starting a new list must first
     * call setNewData(null), as the subject reload paths do. An in-progress load-more and a
     * running pull refresh are both ended before the rows are added.
     */
    @Override
    public void showRecommended(List<CurriculumBean.DataBean.ListBean> list) {
        llRecommended.setVisibility(View.VISIBLE);
        if (curriculumAdapter.isLoading()){
            curriculumAdapter.loadMoreComplete();
        }
        if (pullDownRefreshLayout.isRefreshing()){
            pullDownRefreshLayout.refreshComplete();
        }
        curriculumAdapter.addData(list);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity)context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields and click handlers on the root view from
        // super.onCreateView; the Unbinder is kept for onDestroyView.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    /**
     * The presenter and the live-list timer are stopped first, then the views are unbound; after
     * unbind every bound field is null. A new view starts the timer again with its live list.
     */
    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        if (refreshTimer!=null){
            refreshTimer.cancel();
            refreshTimer=null;
        }
        super.onDestroyView();
        // unbind throws IllegalStateException if called twice on the same binding, so it must run
        // exactly once for each bound view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * 当此fragment显示或隐藏时执行此回调
     * @param hidden 此fragment是否被隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // Auto-play stops while the tab is hidden, so the carousel does not keep scrolling
            // off-screen.
            rvBanner.setAutoPlaying(false);
        } else {
            tvSubjectName.setText(mainActivity.getSelectedSubjectName());
            // Auto-play resumes only when the carousel already has child views, meaning
            // showBanners has filled it.
            if (rvBanner.getChildCount()>0){
                rvBanner.setAutoPlaying(true);
            }
            // Adverts and the single banner are requested again on every show, which is why
            // showBanners clears the old dots.
            presenter.getAdvertise(40,getActivity());
            presenter.getSingleBanner("3","1",getActivity());
            // Guests reload the subject sections directly using MainActivity's selected subject
            // id; logged-in users take the getUserInfo path instead.
            if (AppConfig.isGuest){
                currentPage=1;
                curriculumAdapter.setNewData(null);
                presenter.getRecommendedCourses(currentPage,2,mainActivity.getSelectedSubjectId(),getActivity());
                presenter.getTrialVideos(1,mainActivity.getSelectedSubjectId(),1,getActivity());
                presenter.getTodayLive(mainActivity.getSelectedSubjectId(),getActivity());
            }else {
                presenter.getUserInfo(getActivity());
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showLiveList(List<ToDayLiveBean.DataBean.ListBean> list) {
        // A non-empty list shows the section and restarts the refresh timer; an empty list hides
        // the section and stops any timer that exists.
        if (list.size()>0){
            llLive.setVisibility(View.VISIBLE);
            liveNoticeAdapter.setNewData(list);
            // The old timer is cancelled before a new one is made so only one refresh keeps
            // running; purge removes its cancelled tasks from the queue.
            if (refreshTimer!=null){
                refreshTimer.cancel();
                refreshTimer.purge();
                refreshTimer=null;
            }
            refreshTimer=new Timer();
            // The first run is after 60 000 ms, then every 60 000 ms after that; the task is given
            // this list and this fragment.
            refreshTimer.schedule(new LiveRefreshTask(this,list),60*1000,60*1000);
        }else {
            llLive.setVisibility(View.GONE);
            if (refreshTimer!=null){
                refreshTimer.cancel();
                refreshTimer.purge();
                refreshTimer=null;
            }
        }
    }

    @Override
    public void showTrialClasses(List<TrialVideoBean.DataBean.ListBean> list) {
        llClass.setVisibility(View.VISIBLE);
        // Replaces the trial list rather than appending to it.
        publicClassAdapter.setNewData(list);
    }

    @OnClick({R.id.ll_Subject_Name, R.id.tv_Search, R.id.tv_Service, R.id.tv_More_Live, R.id.tv_More_Class, R.id.tv_More_Recommended_Class, R.id.tv_Personal_Center, R.id.tv_Exercise, R.id.tv_Audition, R.id.tv_Live})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_Search:
                intent=new Intent(getActivity(),SearchCriteriaActivity.class);
                intent.putExtra("subject_id",mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Service:
                intent=new Intent(getActivity(),WebActivity.class);
                intent.putExtra("url",AppConfig.serviceUrl);
                intent.putExtra("title","客服");
                startActivity(intent);
                break;
            case R.id.tv_More_Class:
                intent=new Intent(getActivity(),PublicClassActivity.class);
                intent.putExtra("subject_id",mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_More_Live:
                intent=new Intent(getActivity(), LiveListActivity.class);
                intent.putExtra("subject_id",mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_More_Recommended_Class:
                intent=new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("subject_id",mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Exercise:
                EventBus.getDefault().post(new EventMessage(2));
                break;
            case R.id.tv_Personal_Center:
                EventBus.getDefault().post(new EventMessage(4));
                break;
            case R.id.ll_Subject_Name:
                // This is the same call as the null branch of onSubjectSelected.
                mainActivity.loadSubjects();
                break;
            case R.id.tv_Live:
                intent=new Intent(getActivity(), LiveListActivity.class);
                intent.putExtra("subject_id",mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Audition:
                intent=new Intent(getActivity(),PublicClassActivity.class);
                intent.putExtra("subject_id",mainActivity.getSelectedSubjectId());
                startActivity(intent);
                break;
        }
    }
}
