/*
 * Paged list of the user's courses with the "effective" status. initView requests page 1 and sets
 * up the adapter with an empty view, a load-more listener and item and child-click listeners. The
 * presenter answers through onCoursesLoaded, which appends each page, and through onNoMoreData,
 * which ends paging. openChapterVideo starts the player for the chapters of the course stored in
 * classroomId.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.presenter.MineCoursePresenter;
import com.app.shikeweilai.presenter.MineCoursePresenterImpl;
import com.app.shikeweilai.ui.adapter.MyCurriculumAdapter;
import com.app.shikeweilai.view.MineCourseView;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class MineCourseActivity extends BaseActivity implements MineCourseView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    MineCoursePresenter presenter;
    MyCurriculumAdapter adapter;
    /**
     * Page number starting at 1, as sent in the first request from initView.
     */
    int page = 1;
    int totalPages;
    /** The course the user tapped last. */
    String classroomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_course;
    }

    //初始化View
    @Override
    public void initView() {
        presenter = new MineCoursePresenterImpl(this);
        presenter.loadCourses(page, "effective", this);
        initAdapter();
    }

    //初始化Adapter
    private void initAdapter() {
        // Passing null starts the adapter with no items, so the empty view shows until the first
        // page arrives.
        adapter = new MyCurriculumAdapter(R.layout.item_rlv_mine_course, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, recycleView);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setAdapter(adapter);

        //设置上拉加载更多的监听事件
        adapter.setOnLoadMoreListener(new MineCourseLoadMoreListener(this), recycleView);
        //设置Item的点击监听事件
        adapter.setOnItemClickListener(new MineCourseItemClickListener(this));
        //设置adapter子View的点击事件
        adapter.setOnItemChildClickListener(new MineCourseItemClickListener(this));
    }


    //没有更多数据的时候
    @Override
    public void onNoMoreData() {
        // loadMoreEnd is called only when load-more is enabled, marking the list as finished so no
        // further page is requested.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void openChapterVideo(ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> beanList) {
        //打开对应的课程视频界面
        Intent intent = new Intent(this, CurriculumVideoPlaying.class);
        // These flags bring an existing player to the front instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("chapter", beanList);
        intent.putExtra("classroom_id", classroomId);
        // The buy status is fixed at 1 and quick play is set to true for every course opened from
        // this list.
        intent.putExtra("buyStatus", 1);
        intent.putExtra("QuickPlay", true);
        startActivity(intent);
    }

    //数据拿到之后给adapter
    @Override
    public void onCoursesLoaded(List<MyCurriculumBean.DataBean.ListBean> listBeans) {
        // The loading state is ended before appending, so scrolling to the bottom can ask for the
        // next page.
        if (adapter.isLoading())
            adapter.loadMoreComplete();
        // Appends to the current list: page 2 lands after the items of page 1.
        adapter.addData(listBeans);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
