/*
 * Handles clicks on child views of a nested list. A click on the title view flips the unfold flag
 * of the item at that position in the child adapter's data, then redraws the whole parent list.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.app.shikeweilai.bean.Unfoldable;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

// 子项章节点击：切换展开状态
class AuditionChapterClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BaseQuickAdapter parentAdapter;
    final BaseQuickAdapter<? extends Unfoldable, ?> childAdapter;

    AuditionChapterClickListener(BaseQuickAdapter parentAdapter, BaseQuickAdapter<? extends Unfoldable, ?> childAdapter) {
        this.parentAdapter = parentAdapter;
        this.childAdapter = childAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_Title) {
            if (childAdapter.getData().get(position).isUnfold()) {
                childAdapter.getData().get(position).setUnfold(false);
            } else {
                childAdapter.getData().get(position).setUnfold(true);
            }
            // Refreshing the parent rebinds every outer row, and that rebuilds the nested lists
            // from the flipped flags.
            parentAdapter.notifyDataSetChanged();
        }
    }
}
