/*
 * Paged course search. initView reads the arguments and requests page pageNo from the presenter,
 * which answers through showCourseList and onLoadMoreEnd. CourseListLoadMoreListener is handed the
 * fragment itself.
 */
package com.app.shikeweilai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.presenter.CourseListPresenter;
import com.app.shikeweilai.presenter.CourseListPresenterImpl;
import com.app.shikeweilai.ui.adapter.CourseListItemAdapter;
import com.app.shikeweilai.view.CourseListView;
import com.app.wkzx.R;

import java.util.List;

/** Courses matching the "keyword" and "category_id" (a subject id) arguments, page by page. */
public class CourseListFragment extends BaseFragment implements CourseListView {

    @BindView(R.id.rv_Course_List)
    RecyclerView rvCourseList;

    int pageNo = 1;
    CourseListItemAdapter adapter;
    CourseListPresenter presenter;
    String keyword;
    String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initView() {
        // Whoever creates the fragment must set its arguments; a missing key gives the default
        // here instead of null.
        keyword = getArguments().getString("keyword", "");
        categoryId = getArguments().getString("category_id", "");
        presenter = new CourseListPresenterImpl(this);
        adapter = new CourseListItemAdapter(R.layout.course_list_item, null);
        rvCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourseList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new CourseListLoadMoreListener(this), rvCourseList);
        presenter.getCourseList(pageNo, keyword, categoryId, 0, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released when the view goes.
        presenter.onDestroy();
    }

    @Override
    public void showCourseList(List<CourseListBean.DataBean.ListBean> data) {
        // A load-more page closes the footer before its rows are added; the first page is only
        // appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    public void onLoadMoreEnd() {
        adapter.loadMoreEnd();
    }
}
