/*
 * Adapter that turns ButterKnife clicks on any of the three menu rows into calls to
 * MineFragment.onViewClicked with the tapped view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the 我的积分, 学习管家 and 申请讲师 rows (tv_Coin, tv_Steward, tv_Apply) to MineFragment.onViewClicked.
 */
class MineFragmentMenuClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentMenuClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // One listener class serves all three rows; the view passed on is the only thing that
        // tells them apart.
        this.fragment.onViewClicked(view);
    }
}
