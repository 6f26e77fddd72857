/*
 * Adapter that turns a ButterKnife click on the sign in button into a call to
 * MineFragment.onViewClicked with that view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the 签到 button (ll_Sign_In) to MineFragment.onViewClicked.
 */
class MineFragmentSignInClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentSignInClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the base class, so one burst of taps calls the fragment
        // once.
        this.fragment.onViewClicked(view);
    }
}
