/*
 * Stores the tapped row in HomePageFragment.selectedLivePosition before calling onLiveItemClick,
 * so the fragment already sees the new position when that call runs.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.bean.ToDayLiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a row of today's live classes: the row becomes selectedLivePosition, and the branch
 * passed on is 0 for a paid class (is_free "0") and 1 for a free one.
 */
class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomePageFragment fragment;

    LiveItemClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedLivePosition = position;
        ToDayLiveBean.DataBean.ListBean live = fragment.liveNoticeAdapter.getData().get(position);
        // Example: is_free "0" gives 0; "1", any other text or null gives 1, since
        // "0".equals(null) is false.
        fragment.onLiveItemClick("0".equals(live.getIs_free()) ? 0 : 1);
    }
}
