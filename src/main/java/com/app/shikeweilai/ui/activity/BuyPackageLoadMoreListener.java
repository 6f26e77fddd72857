/*
 * Fetches the next page when the package list reaches its end. It raises the activity's shared
 * page counter, keeps load-more on and asks the presenter for that page of the current category.
 */
package com.app.shikeweilai.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BuyPackageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final BuyPackageActivity buyPackageActivity;

    BuyPackageLoadMoreListener(BuyPackageActivity buyPackageActivity) {
        this.buyPackageActivity = buyPackageActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request, so with page 1 shown the presenter is asked
        // for page 2.
        buyPackageActivity.pageIndex++;
        buyPackageActivity.adapter.setEnableLoadMore(true);
        buyPackageActivity.presenter.loadPackages(buyPackageActivity.pageIndex, buyPackageActivity.categoryId, buyPackageActivity);
    }
}
