/*
 * Shows one teacher's audition course list in a paged RecyclerView. initView reads the teacher id
 * from the arguments, creates the presenter, and asks for page 1 before the adapter is built. The
 * presenter answers through appendData and showLoadMoreEnd, and both use adapter, so a reply must
 * arrive after initView returns. Later pages come through TeacherListenLoadMoreListener and row
 * child clicks through TeacherListenChildClickListener. openCourseVideo is the adapter callback
 * registered with setCallback.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.presenter.TeacherIntroduceListenPresenter;
import com.app.shikeweilai.presenter.TeacherIntroduceListenPresenterImpl;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.TeacherIntroduceListenAdapter;
import com.app.shikeweilai.view.TeacherIntroduceListenView;
import com.app.wkzx.R;

import java.util.List;

public class TeacherIntroduceListenFragment extends BaseFragment implements TeacherIntroduceListenView,
        TeacherIntroduceListenAdapter.AdapterCallback{

    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;
    //试听列表适配器
    TeacherIntroduceListenAdapter adapter;
    TeacherIntroduceListenPresenter presenter;
    //当前页码
    int page = 1;
    /**
     * The fragment newInstance built last, until onDestroy or onDestroyView sets it back to null.
     */
    private static TeacherIntroduceListenFragment instance=null;

    /**
     * Each call builds a new fragment for the given teacher id, so a second teacher page gets
     * its own.
     */
    public static TeacherIntroduceListenFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("teacher_id", id);
        instance = new TeacherIntroduceListenFragment();
        instance.setArguments(bundle);
        return instance;
    }
    @Override
    protected int getLayoutId() {
        // The live tab uses the same layout, and both hold rv_Teacher_Introduce_List.
        return R.layout.teacher_introduce_list;
    }

    @Override
    public void appendData(List<AuditionCourseBean.DataBean.ListBeanX> data) {
        // When the rows answer a load-more, the pending spinner is closed first; otherwise they
        // are just appended.
        if (adapter.isLoading()) {
            //数据加载完成
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    public void showLoadMoreEnd() {
        // With true, loadMoreEnd ends paging and hides the load-more footer. The check skips the
        // call when load-more is already off.
        if (adapter.isLoadMoreEnable()) {
            //禁用加载更多功能
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    protected void initView() {
        //获取教师ID
        String teacherId = getArguments().getString("teacher_id");

        presenter = new TeacherIntroduceListenPresenterImpl(this);
        //加载数据
        presenter.loadData(page,teacherId,getActivity());

        //创建适配器并指定布局效果
        adapter = new TeacherIntroduceListenAdapter(R.layout.teacher_introduce_listen_item,null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //关闭通过notify刷新单个item的默认动画效果
        ((SimpleItemAnimator)rvTeacherIntroduceList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Until rows arrive, the list shows default_layout in place of items.
        adapter.setEmptyView(R.layout.default_layout,rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
        //设置监听
        adapter.setCallback(this);
        // The listener is given the teacher id so that every later page is fetched for the same
        // teacher.
        adapter.setOnLoadMoreListener(new TeacherListenLoadMoreListener(this,teacherId), rvTeacherIntroduceList);
        adapter.setOnItemChildClickListener(new TeacherListenChildClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields on the root view; the Unbinder kept here is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        instance=null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rvTeacherIntroduceList is null until the next onCreateView binds it again.
        unbinder.unbind();
        presenter.onDestroy();
        instance=null;
    }

    /**
     * Only classroomId is sent, under "classroom_id". CLEAR_TOP with SINGLE_TOP reuses an existing
     * CurriculumVideoPlaying in the task instead of stacking a new one.
     */
    @Override
    public void openCourseVideo(String classroomId,String classroom_student_id,String chapter_id,String chapter_name) {
        Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("classroom_id", classroomId);
        startActivity(intent);
    }
}
