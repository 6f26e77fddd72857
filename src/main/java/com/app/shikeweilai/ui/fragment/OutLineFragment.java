/*
 * Shows a live course's outline list and, when a lesson is chosen, looks up its play address and
 * then opens the player or the order page. The host LiveActivity supplies the free flag, the
 * classroom id and the live details. onLiveItemClick stores the title and the teacher channel and
 * asks the presenter for the URL, and onLiveUrlLoaded then picks the target screen. getInstance
 * hands out one static instance, which onDestroyView clears along with the refresh timer.
 * setLiveList fills the adapter and restarts a timer that runs a refresh task every minute.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.GoodListBean;
import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.presenter.LivePresenter;
import com.app.shikeweilai.presenter.LivePresenterImpl;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.OrderPayActivity;
import com.app.shikeweilai.ui.adapter.OutLineAdapter;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.OutLineView;
import com.app.wkzx.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 直播详情-大纲
 */
public class OutLineFragment extends BaseFragment implements OutLineView {
    @BindView(R.id.rv_OutLine)
    RecyclerView rvOutLine;
    Unbinder unbinder;

    LiveActivity liveActivity;

    /**
     * Shared instance, set back to null in onDestroyView so that the next getInstance call builds
     * a fresh fragment.
     */
    private static OutLineFragment instance;

    /**
     * Returns the shared fragment, creating it on the first call or after onDestroyView has
     * cleared it.
     */
    public static OutLineFragment getInstance() {
        if (instance == null) {
            instance = new OutLineFragment();
        }
        return instance;
    }

    /**
     * Name of the last clicked lesson, set in onLiveItemClick and passed to the player as the
     * "title" extra.
     */
    String liveTitle;
    /**
     * Drives OutLineRefreshTask; null until setLiveList runs, and null again after onDestroyView.
     */
    private Timer refreshTimer;

    /**
     * Free lessons always open the player: the live stream while live_status is non-zero,
     * otherwise the playback URL if there is one, otherwise the live URL plus the cover image. For
     * paid lessons that are bought, the method opens the live stream or the playback, and it
     * returns without navigating when the lesson has ended with no playback. Paid lessons that are
     * not bought go to the order page.
     */
    @Override
    public void onLiveUrlLoaded(LiveUrlBean.DataBean bean) {
        Intent intent;
        // freeFlag must be non-null here, and any value other than "1" takes the paid path.
        if (liveActivity.freeFlag.equals("1")) {
            if (bean.getLive_status() != 0) {
                //正在直播
                intent = new Intent(getActivity(), LivePlayActivity.class);
                intent.putExtra("play_url", bean.getPlay_flv_url());
                intent.putExtra("title", liveTitle);
                // Single-top reuses a LivePlayActivity already at the top of the task instead of
                // stacking another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                //直播已结束
                if (bean.getPlay_back_url() != null && !bean.getPlay_back_url().equals("")) {
                    //有回放
                    intent = new Intent(getActivity(), LivePlayActivity.class);
                    intent.putExtra("play_url", bean.getPlay_back_url());
                    intent.putExtra("tag", "回放");
                    intent.putExtra("title", liveTitle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else {
                    //无回放
                    intent = new Intent(getActivity(), LivePlayActivity.class);
                    intent.putExtra("play_url", bean.getPlay_flv_url());
                    intent.putExtra("title", liveTitle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Only this no-playback case passes the cover image to the player.
                    intent.putExtra("coverUrl", liveActivity.liveDetail.getImg());
                }
            }
        } else {
            //商品 isBuy 1 true  已购买  0 false 未购买
            if (bean.getIs_buy() != 0) {
                if (bean.getLive_status() == 0) {
                    if (bean.getPlay_back_url() != null && !bean.getPlay_back_url().equals("")) {
                        //回放
                        intent = new Intent(getActivity(), LivePlayActivity.class);
                        intent.putExtra("play_url", bean.getPlay_back_url());
                        intent.putExtra("tag", "回放");
                    } else {
                        // The lesson has ended with no playback, so nothing is started.
                        return;
                    }

                } else {
                    //直播
                    intent = new Intent(getActivity(), LivePlayActivity.class);
                    intent.putExtra("play_url", bean.getPlay_flv_url());
                }
                intent.putExtra("title", liveTitle);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                //未购买 跳转到订单信息页面
                GoodListBean goodListBean = new GoodListBean();
                List<GoodListBean.GoodsListBean> list = new ArrayList<>();
                GoodListBean.GoodsListBean goods = new GoodListBean.GoodsListBean();
                // classroomId must parse as an int; otherwise parseInt throws
                // NumberFormatException.
                goods.setClassroom_id(Integer.parseInt(liveActivity.classroomId));
                list.add(goods);
                goodListBean.setGoods_list(list);
                intent = new Intent(getActivity(), OrderPayActivity.class);
                // The order page receives a one-item goods list, serialized to JSON, that holds
                // only the classroom id.
                intent.putExtra("goods_list", new Gson().toJson(goodListBean));
            }
        }
        startActivity(intent);
    }

    LivePresenter presenter;
    OutLineAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires LiveActivity as the host; any other host throws ClassCastException.
        liveActivity = (LiveActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView field to the inflated view; onDestroyView releases the Unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // presenter is created only in initView, so this line requires initView to have run before
        // the view is destroyed.
        presenter.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        instance = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.outline;
    }

    @Override
    protected void initView() {
        presenter = new LivePresenterImpl(this);
        // Starts with no data; rows arrive through setLiveList.
        adapter = new OutLineAdapter(R.layout.out_line_item, null);
        rvOutLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOutLine.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OutLineItemChildClickListener(this));
        adapter.setOnItemClickListener(new OutLineItemClickListener(this));

    }

    /**
     * Scans the teacher list in order, and the first teacher whose id equals the lesson's
     * teacher_id supplies the channel number stored in the global user info before the URL
     * request. The result comes back through onLiveUrlLoaded.
     */
    public void onLiveItemClick(int position) {
        liveTitle = adapter.getData().get(position).getLive_name();
        for (int i = 0; i < liveActivity.liveDetail.getTeacherLive().size(); i++) {
            if (adapter.getData().get(position).getTeacher_id().equals(liveActivity.liveDetail.getTeacherLive().get(i).getId())) {
                AppConfig.userInfo.setChannelId(liveActivity.liveDetail.getTeacherLive().get(i).getFrequency_no());
                break;
            }
        }
        presenter.getLiveUrl(adapter.getData().get(position).getLive_id(), liveActivity.classroomId, getActivity());
    }

    /**
     * The timer first fires after 60 * 1000 ms, which is one minute, and then every minute after
     * that. The refresh task is given the list passed in here.
     */
    public void setLiveList(List<LiveDetailBean.DataBean.LiveBean> list) {
        adapter.setNewData(list);
        // A new list replaces the previous timer, so one refresh timer runs at a time.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new OutLineRefreshTask(this, list), 60 * 1000, 60 * 1000);
    }

}
