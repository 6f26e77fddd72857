/*
 * Opens the news detail screen when a list row is tapped, passing the tapped item's id as the
 * "article_id" extra.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsTypeFragment fragment;

    NewsItemClickListener(NewsTypeFragment newsTypeFragment) {
        this.fragment = newsTypeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), NewDetailsActivity.class);
        // The cast requires the adapter's data to hold NewsListBean list items, and the id is read
        // from the row at the clicked position.
        intent.putExtra("article_id", ((NewsListBean.DataBean.ListBean) adapter.getData().get(position)).getId());
        fragment.startActivity(intent);
    }
}
