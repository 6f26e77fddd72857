/*
 * Builds three lists and fills them from two PagePresenters. The records response feeds both the
 * horizontal card list and the learning record list, and the times response feeds the per-lesson
 * time list. Each request asks only for page 1, when the screen opens. Both presenters are
 * released in onDestroy, before the activity's own teardown.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.ui.adapter.LearningRecordAdapter;
import com.app.shikeweilai.ui.adapter.LearningTimeAdapter;
import com.app.shikeweilai.ui.adapter.RecordAdapter;
import com.app.wkzx.R;

/**
 * The learning steward: recently studied courses as cards, the time spent per lesson, the learning
 * record, and an entry to the study plans (PlanAssociatedActivity).
 */
public class StewardActivity extends BaseActivity implements MineClickListener.Target {
    /**
     * The binding also uses this field to attach the back-arrow listener.
     */
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rv_Record)
    RecyclerView rvRecord;
    @BindView(R.id.rv_Learning_Time)
    RecyclerView rvLearningTime;
    @BindView(R.id.rv_Learning_Record)
    RecyclerView rvLearningRecord;

    RecordAdapter recordAdapter;
    LearningTimeAdapter timeAdapter;
    LearningRecordAdapter learningRecordAdapter;
    private PagePresenter<LearningRecordBean> records;
    private PagePresenter<LearningTimeBean> times;

    @Override
    public int getLayoutId() {
        return R.layout.steward;
    }

    @Override
    public void initView() {
        tvTitle.setText("学习管家");
        // Adapters start with no data; the presenter callbacks replace it with setNewData.
        recordAdapter = new RecordAdapter(R.layout.record_item, null);
        rvRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRecord.setAdapter(recordAdapter);
        timeAdapter = new LearningTimeAdapter(R.layout.learning_time_item, null);
        rvLearningTime.setLayoutManager(new LinearLayoutManager(this));
        rvLearningTime.setAdapter(timeAdapter);
        // Uses the same row layout as the time list.
        learningRecordAdapter = new LearningRecordAdapter(R.layout.learning_time_item, null);
        rvLearningRecord.setLayoutManager(new LinearLayoutManager(this));
        rvLearningRecord.setAdapter(learningRecordAdapter);

        // One response sets the same list into two adapters, so after a load the cards and the
        // record list show the same entries.
        records = new PagePresenter<>(bean -> {
            recordAdapter.setNewData(bean.getData().getList());
            learningRecordAdapter.setNewData(bean.getData().getList());
        }, LearningRecordBean.class);
        // The times list is filled from its own request, independent of the records one, and
        // either may arrive first.
        times = new PagePresenter<>(bean -> timeAdapter.setNewData(bean.getData().getList()), LearningTimeBean.class);
        records.load("api/steward/records", 1, this);
        times.load("api/steward/times", 1, this);
    }

    /**
     * Any click that is not tv_Plan, which here can only be the back arrow, closes the screen.
     */
    @OnClick({R.id.img_Back, R.id.tv_Plan})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Plan) {
            startActivity(new Intent(this, PlanAssociatedActivity.class));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        records.onDestroy();
        times.onDestroy();
        super.onDestroy();
    }
}
