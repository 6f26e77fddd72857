/*
 * Shows one teacher's live classes as a paged list. initView reads the teacher id, builds the
 * presenter and the adapter with its listeners, and only then requests page 1. The presenter's
 * appendData and showLoadMoreEnd therefore find the adapter in place. Later pages come through
 * TeacherLiveLoadMoreListener. Row child clicks go through LiveFragmentItemClickListener, which
 * opens LiveActivity for that row.
 */
package com.app.shikeweilai.ui.fragment;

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
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.presenter.TeacherIntroduceLivePresenter;
import com.app.shikeweilai.presenter.TeacherIntroduceLivePresenterImpl;
import com.app.shikeweilai.ui.adapter.LiveCourseAdapter;
import com.app.shikeweilai.view.TeacherIntroduceLiveView;
import com.app.wkzx.R;

import java.util.List;

public class TeacherIntroduceLiveFragment extends BaseFragment implements TeacherIntroduceLiveView{

    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;
    //直播列表适配器
    LiveCourseAdapter adapter;
    TeacherIntroduceLivePresenter presenter;
    //当前页码
    int page = 1;
    /**
     * Holds the fragment newInstance built last; onDestroyView clears it.
     */
    private static TeacherIntroduceLiveFragment instance=null;

    /**
     * Each call builds a new fragment for the given teacher id, so a second teacher page gets
     * its own.
     */
    public static TeacherIntroduceLiveFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("teacher_id", id);
        instance = new TeacherIntroduceLiveFragment();
        instance.setArguments(bundle);
        return instance;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teacher_introduce_list;
    }

    @Override
    public void showLoadMoreEnd() {
        // Unlike the listen tab, loadMoreEnd() with no argument keeps the end-of-list footer
        // visible instead of hiding it.
        if (adapter.isLoadMoreEnable()) {
            //禁用加载更多功能
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void appendData(List<LiveListBean.DataBean.ListBean> data) {
        // A pending load-more spinner is closed before the new rows are added.
        if (adapter.isLoading()) {
            //数据加载完成
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    protected void initView() {
        //获取教师ID
        String teacherId = getArguments().getString("teacher_id");

        presenter = new TeacherIntroduceLivePresenterImpl(this);
        //创建适配器并指定布局效果
        adapter = new LiveCourseAdapter(R.layout.live_item,null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // default_layout stands in for rows while the list is empty.
        adapter.setEmptyView(R.layout.default_layout,rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
        //设置监听
        adapter.setOnLoadMoreListener(new TeacherLiveLoadMoreListener(this,teacherId), rvTeacherIntroduceList);
        adapter.setOnItemChildClickListener(new LiveFragmentItemClickListener(this));

        //加载数据
        presenter.loadData(page,teacherId,getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvTeacherIntroduceList; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only here, not when the view alone is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvTeacherIntroduceList until a new view is bound.
        unbinder.unbind();
        instance=null;
    }
}
