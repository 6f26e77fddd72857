/*
 * Lists the papers with collected questions. The presenter fetches pages and calls back through
 * showPage or showLoadMoreEnd. pageNo is the page counter, starting at 1 for the first request.
 * The load-more and child-click listeners are each handed the fragment itself.
 */
package com.app.shikeweilai.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.presenter.MyQuestionPresenter;
import com.app.shikeweilai.presenter.MyQuestionPresenterImpl;
import com.app.shikeweilai.ui.adapter.CollectQuestionAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.view.PageView;
import com.app.wkzx.R;

import java.util.List;

/** The papers holding the user's collected questions, page by page; a paper's review button reviews them. */
public class CollectQuestionFragment extends BaseFragment implements PageView<CollectingBean.DataBean.ListBean> {
    @BindView(R.id.rv_List)
    RecyclerView rvList;

    int pageNo = 1;
    CollectQuestionAdapter adapter;
    MyQuestionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.collect_question_list;
    }

    @Override
    protected void initView() {
        presenter = new MyQuestionPresenterImpl(this);
        // The adapter starts with no data; rows arrive only through showPage.
        adapter = new CollectQuestionAdapter(R.layout.collect_question_item, null);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view shows whenever the adapter has no rows, including before the first page
        // arrives.
        adapter.setEmptyView(R.layout.default_layout, rvList);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new CollectQuestionLoadMoreListener(this), rvList);
        adapter.setOnItemChildClickListener(new CollectQuestionChildClickListener(this));
        rvList.setAdapter(adapter);
        // The first page is requested only after the list is set up, so its result always has an
        // adapter to go to.
        presenter.getCollectList(pageNo, "", getActivity());
    }

    @Override
    public void showPage(List<CollectingBean.DataBean.ListBean> list) {
        // A page that answers a load-more request must end the loading footer first, or the footer
        // keeps spinning; the first page arrives while nothing is loading and is only appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        // addData appends, so pages accumulate in the order they arrive.
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released together with the view, because it calls back into views that
        // unbinding clears.
        presenter.onDestroy();
    }
}
