/*
 * initView creates the presenter, adds the single OutLineFragment instance and requests the
 * course. onLiveDetailLoaded stores the result in public fields and hands the live list to that
 * fragment. classroomId, freeFlag and liveDetail are the state the outline shares with this
 * screen. The presenter is released after super.onDestroy.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.presenter.LivePresenter;
import com.app.shikeweilai.presenter.LivePresenterImpl;
import com.app.shikeweilai.ui.fragment.OutLineFragment;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.view.LiveView;
import com.app.wkzx.R;

/**
 * A live course (classroom_id): its cover and name over the outline of its lessons, which
 * OutLineFragment shows and opens.
 */
public class LiveActivity extends BaseActivity implements LiveView {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.img_Cover)
    ImageView imgCover;

    LivePresenter presenter;
    public String classroomId;
    /** "1" when the course is free; set with liveDetail before the outline can be tapped. */
    public String freeFlag;
    public LiveDetailBean.DataBean liveDetail;

    @Override
    public int getLayoutId() {
        return R.layout.live_details;
    }

    @Override
    public void initView() {
        // Read as a String here, unlike the int classroom_id read by the download screen.
        classroomId = getIntent().getStringExtra("classroom_id");
        presenter = new LivePresenterImpl(this);
        // Both adding the fragment and later feeding it lessons go through
        // OutLineFragment.getInstance, so both calls must reach the same instance.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_OutLine, OutLineFragment.getInstance()).commit();
        loadDetail();
    }

    /** Asks for the course again; the outline refreshes its lessons' states through this. */
    public void loadDetail() {
        presenter.getLiveDetail(classroomId, this);
    }

    @Override
    public void onLiveDetailLoaded(LiveDetailBean.DataBean detail) {
        // Stored before the outline gets its list, so taps on the outline find liveDetail and
        // freeFlag already set.
        liveDetail = detail;
        freeFlag = detail.getIs_free();
        tvTitle.setText(detail.getName());
        ImageLoader.with(this).load(detail.getImg()).into(imgCover);
        OutLineFragment.getInstance().setLiveList(detail.getLive());
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout must already be set by then, or the required
        // views are not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the presenter lets go of this view last.
        presenter.onDestroy();
    }
}
