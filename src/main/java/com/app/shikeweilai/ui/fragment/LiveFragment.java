/*
 * Lists one subject's live courses in pages, driven by LiveListPresenterImpl through LiveListView.
 * onLiveListLoaded appends a page and closes whichever refresh or load more is running; onLoadEnd
 * closes both and marks the list as finished. pageIndex and subjectId are shared with the load
 * more listener and refresh handler in this package. changeSubject restarts paging for another
 * subject, and the two entries open LiveListActivity for the current subject. The fragment is held
 * in a static field from newInstance until onDestroy.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.presenter.LiveListPresenter;
import com.app.shikeweilai.presenter.LiveListPresenterImpl;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.shikeweilai.ui.adapter.LiveCourseAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.view.LiveListView;
import com.app.wkzx.R;

import java.util.List;

/**
 * The course tab's live sub-tab: the paid live courses of one subject, with pull to refresh and
 * load more, and entries to the free and paid live lists.
 */
public class LiveFragment extends BaseFragment implements LiveListView {

    /**
     * Cleared in onDestroy, not onDestroyView, so the same fragment and its arguments survive view
     * recreation.
     */
    private static LiveFragment instance = null;

    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    @BindView(R.id.n_ScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;

    Unbinder unbinder;
    LiveCourseAdapter adapter;
    LiveListPresenter presenter;
    /**
     * Page last requested, starting at 1; changeSubject resets it to 1.
     */
    int pageIndex = 1;
    /**
     * Read from the arguments in initView, replaced by changeSubject, and sent along by
     * onViewClicked.
     */
    String subjectId;

    /** Until it is destroyed, only the first call creates the fragment with its subject; changeSubject switches it. */
    public static LiveFragment newInstance(String subjectId) {
        if (instance == null) {
            instance = new LiveFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject_id", subjectId);
            instance.setArguments(bundle);
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live;
    }

    @Override
    protected void initView() {
        // Requires the arguments set in newInstance; without them getArguments() returns null and
        // this line throws.
        subjectId = getArguments().getString("subject_id");
        presenter = new LiveListPresenterImpl(this);
        adapter = new LiveCourseAdapter(R.layout.live_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvLive);
        rvLive.setAdapter(adapter);
        // Footer shown at the list's end while a further page loads or after the last one.
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemChildClickListener(new LiveFragmentItemClickListener(this));
        adapter.setOnLoadMoreListener(new LiveFragmentLoadMoreListener(this), rvLive);
        pullDownRefreshLayout.setPtrHandler(new LiveRefreshHandler(this));
        // First request: pageIndex 1 and 0 as the second argument, the same values changeSubject
        // sends.
        presenter.getLiveList(pageIndex, 0, subjectId, getActivity());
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
        // Unbinding nulls the three views and takes the click listeners off both entries.
        unbinder.unbind();
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only here, so newInstance keeps returning this fragment across view recreation until it
        // is destroyed.
        instance = null;
    }

    /** Both entries open the live list of this subject: free (is_free 1) or paid (is_free 0). */
    @OnClick({R.id.rl_Free_Live, R.id.rl_Paid_Live})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), LiveListActivity.class);
        // Example: a tap on rl_Paid_Live has an id unequal to rl_Free_Live, so the ternary yields
        // 0.
        intent.putExtra("is_free", view.getId() == R.id.rl_Free_Live ? 1 : 0);
        intent.putExtra("subject_id", subjectId);
        startActivity(intent);
    }

    @Override
    public void onLoadEnd() {
        // Either a pull or a load more may be running, so each is closed only if active.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        if (adapter.isLoadMoreEnable()) {
            // loadMoreEnd switches the footer to its end state so no further page is requested.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLiveListLoaded(List<LiveListBean.DataBean.ListBean> liveList) {
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        // Completing a running load more lets the next scroll to the end request again.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        // Appends rather than replaces, which is why changeSubject clears the list before
        // requesting.
        adapter.addData(liveList);
    }

    /** Starts the list again from page 1 for another subject. */
    public void changeSubject(String subjectId) {
        this.subjectId = subjectId;
        pageIndex = 1;
        // Cleared before the request so the new subject's page 1 does not follow the old subject's
        // rows.
        adapter.setNewData(null);
        presenter.getLiveList(pageIndex, 0, subjectId, getActivity());
    }
}
