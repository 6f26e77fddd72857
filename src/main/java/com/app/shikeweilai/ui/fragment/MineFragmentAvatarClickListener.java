/*
 * Debounced click handler for the avatar view that hands the tapped view to
 * MineFragment.onViewClicked, where the view id selects the action.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentAvatarClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentAvatarClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops taps arriving before it re-enables clicks on the next main-thread
        // pass, so rapid repeats reach this once.
        this.fragment.onViewClicked(view);
    }
}
