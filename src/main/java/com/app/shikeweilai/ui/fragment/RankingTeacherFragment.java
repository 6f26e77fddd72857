/*
 * Shows teachers in a two-column grid, either the followed teachers or the general list, filtered
 * by a subject id. initView chooses the request from the tag argument and builds the adapter and
 * listeners. onTeachersLoaded appends each page, and showLoadMoreEnd stops loading at the end.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.presenter.RankingTeacherPresenter;
import com.app.shikeweilai.presenter.RankingTeacherPresenterImpl;
import com.app.shikeweilai.ui.adapter.TeacherAdapter;
import com.app.shikeweilai.view.RankingTeacherView;
import com.app.wkzx.R;

import java.util.List;

/**
 * 排行榜老师
 */
public class RankingTeacherFragment extends BaseFragment implements RankingTeacherView {
    @BindView(R.id.rv_Teacher)
    RecyclerView rvTeacher;
    Unbinder unbinder;
    RankingTeacherPresenter presenter;
    TeacherAdapter adapter;
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_teacher_list;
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
        unbinder.unbind();
        presenter.onDestroy();
    }

    @Override
    protected void initView() {
        presenter = new RankingTeacherPresenterImpl(this);

        Bundle bundle = getArguments();
        // Callers put subject_id as a String; absent counts as 0 (all subjects).
        int subjectId = Integer.parseInt(bundle.getString("subject_id", "0"));
        // If subject_id is not numeric, the parseInt above throws NumberFormatException.
        String tag = bundle.getString("tag");
        // Exact match on the tag string; a null tag or any other tag gets the general teacher
        // list.
        if (tag != null && tag.equals("关注的老师")) {
            presenter.getFollowedTeachers(page, subjectId, getActivity());
        } else {
            presenter.getTeacherList(page, subjectId, getActivity());
        }

        adapter = new TeacherAdapter(R.layout.teacher_item, null);
        // Two columns per row.
        rvTeacher.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setEmptyView(R.layout.default_layout, rvTeacher);
        rvTeacher.setAdapter(adapter);
        // Tag and subject id go to the listener, so later pages come from the same list as the first.
        adapter.setOnLoadMoreListener(new TeacherLoadMoreListener(this, tag, subjectId), rvTeacher);
        adapter.setOnItemClickListener(new TeacherItemClickListener(this));

    }

    @Override
    public void onTeachersLoaded(List<RankingTeacherBean.DataBean.ListBean> list) {
        // Closes a pending load-more first, then appends the page.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        // Only marks the end when load-more is enabled.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }
}
