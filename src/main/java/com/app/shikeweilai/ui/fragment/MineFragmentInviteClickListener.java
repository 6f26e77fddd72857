/*
 * Adapter that turns a ButterKnife click on the invite row into a call to
 * MineFragment.onViewClicked, passing the clicked view on unchanged.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the 邀请好友 row (tv_Recommend) to MineFragment.onViewClicked.
 */
class MineFragmentInviteClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentInviteClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // Called by DebouncingOnClickListener only after its debounce check passes, so rapid
        // repeat taps reach the fragment once.
        this.fragment.onViewClicked(view);
    }
}
