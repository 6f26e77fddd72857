/*
 * Shows a paged list of live classes filtered by a subject and a free/paid type, with dropdowns to
 * change both. initView reads the starting filter from the intent and asks the presenter for page
 * 1 and for the subject list. The presenter answers through onLiveListLoaded, onLoadEnd and
 * onSubjectsLoaded. Scrolling to the end requests the next page, while picking a new subject or
 * type goes through reload, which clears the rows and starts again from page 1. pageNum, isFree
 * and subjectId are the filter state sent with every list request.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.presenter.LiveListPresenter;
import com.app.shikeweilai.presenter.LiveListPresenterImpl;
import com.app.shikeweilai.ui.adapter.DropDownListAdapter;
import com.app.shikeweilai.ui.adapter.LiveListActivityAdapter;
import com.app.shikeweilai.ui.adapter.SubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.LiveListView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity implements LiveListView {

    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Type)
    TextView tvType;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;

    /**
     * Filled in place by onSubjectsLoaded. The subject dropdown shows this same list object, so it
     * has no rows until the subjects have arrived.
     */
    private List<CourseSubjectBean> subjects = new ArrayList<>();

    LiveListPresenter presenter;
    /**
     * Page of the next list request, starting at 1. It is incremented before each load-more
     * request and reset to 1 by reload.
     */
    int pageNum = 1;
    /**
     * Type filter sent with each list request: 1 means free, 0 paid and -1 all, as set by initView
     * and the type dropdown.
     */
    int isFree;
    LiveListActivityAdapter adapter;
    String subjectId;

    /**
     * Pops the subjects under the subject label at one third of the screen width, so 360 px on a
     * 1080 px screen. Picking a row shows its name, stores its id in subjectId and reloads the
     * list.
     */
    private void showSubjectDropDown(final List<CourseSubjectBean> subjects) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        PopupWindow window = new PopupWindow(view, AppConfig.getScreenWidth(this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getContentView().measure(0, 0);
        window.setFocusable(true);
        window.showAsDropDown(tvSubjectName, 0, 0);
        RecyclerView recycleDropList = view.findViewById(R.id.recycle_droplist);
        recycleDropList.setLayoutManager(new LinearLayoutManager(this));
        final BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> adapter = new SubjectListAdapter(R.layout.item_dropdown_list, subjects);
        recycleDropList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubjectName.setText(subjects.get(position).getName());
                subjectId = subjects.get(position).getId();
                adapter.notifyDataSetChanged();
                window.dismiss();
                // Runs after subjectId is set, so the new request carries the chosen subject.
                reload();
            }
        });
    }

    /**
     * Pops the type choices under the type label at twice the label's measured width. The chosen
     * row index decides the filter value.
     */
    private void showTypeDropDown(List<String> types) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        PopupWindow window = new PopupWindow(view, tvType.getMeasuredWidth() * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getContentView().measure(0, 0);
        window.setFocusable(true);
        window.showAsDropDown(tvType, 0, 0);
        RecyclerView recycleDropList = view.findViewById(R.id.recycle_droplist);
        recycleDropList.setLayoutManager(new LinearLayoutManager(this));
        final BaseQuickAdapter<String, BaseViewHolder> adapter = new DropDownListAdapter(R.layout.item_dropdown_list, types);
        recycleDropList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvType.setText(types.get(position));
                // Maps the row to the filter: row 0 '全部' gives -1, row 1 '免费' gives 1 and row 2
                // '付费' gives 0. These match the labels initView chooses for the same values.
                isFree = position == 1 ? 1 : position == 2 ? 0 : -1;
                reload();
                window.dismiss();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_list;
    }

    @Override
    public void initView() {
        presenter = new LiveListPresenterImpl(this);
        Intent intent = getIntent();
        // A missing extra gives -1, so the list starts with no type filter and the label reads
        // '全部'.
        isFree = intent.getIntExtra("is_free", -1);
        subjectId = intent.getStringExtra("subject_id");
        if (isFree == 1) {
            tvType.setText("免费");
        } else if (isFree == 0) {
            tvType.setText("付费");
        } else {
            tvType.setText("全部");
        }
        // Starts with no rows; data only arrives through addData in onLiveListLoaded.
        adapter = new LiveListActivityAdapter(R.layout.my_live_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        rvLive.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // A click on a child view of a row opens that live class, passing the row's id as
        // 'classroom_id'.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LiveListActivity.this, LiveActivity.class);
                intent.putExtra("classroom_id", ((LiveListBean.DataBean.ListBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, so the response is appended after the rows
                // already shown.
                pageNum++;
                presenter.getLiveList(pageNum, isFree, subjectId, LiveListActivity.this);
            }
        }, rvLive);
        presenter.getLiveList(pageNum, isFree, subjectId, LiveListActivity.this);
        presenter.getSubjectList(subjectId, this);

    }

    @Override
    public void onLoadEnd() {
        // Marks the end of data so the footer stops asking for more. This is skipped when
        // load-more is switched off.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * A new type or subject starts the list again from page 1, replacing the rows shown.
     */
    private void reload() {
        pageNum = 1;
        // Clears the old rows first, because onLiveListLoaded only ever appends.
        adapter.setNewData(null);
        presenter.getLiveList(pageNum, isFree, subjectId, this);
    }

    @Override
    public void onSubjectsLoaded(List<CourseSubjectBean> courses) {
        subjects.clear();
        subjects.addAll(courses);
    }

    @Override
    public void onLiveListLoaded(List<LiveListBean.DataBean.ListBean> liveList) {
        // Ends the footer's pending load-more state before the new rows are appended. A first page
        // or a reload has no such state to end.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(liveList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick({R.id.tv_Subject_Name, R.id.tv_Type, R.id.img_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Subject_Name:
                showSubjectDropDown(subjects);


                break;
            case R.id.tv_Type:

                List<String> types = new ArrayList<>();
                // The order of these labels must match the row-to-value mapping in
                // showTypeDropDown.
                types.add("全部");
                types.add("免费");
                types.add("付费");

                showTypeDropDown(types);
                break;
        }
    }
}
