/*
 * Requests the next page of news for the fragment's subject and category when the list reaches its
 * end.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NewsTypeFragment fragment;

    NewsLoadMoreListener(NewsTypeFragment newsTypeFragment) {
        this.fragment = newsTypeFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page index goes up before the request, so after page 1 the next call asks for page
        // 2.
        fragment.pageIndex++;
        fragment.newsTypeAdapter.setEnableLoadMore(true);
        fragment.presenter.loadNewsList(fragment.pageIndex, fragment.pageSize, fragment.subjectId, fragment.categoryId, 1, fragment.getActivity());
    }
}
