/*
 * Debounced click handler for the order view that forwards the tapped view to
 * MineFragment.onViewClicked, which switches on its id.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentOrderClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentOrderClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class discards taps made before its main-thread re-enable, so a rapid double
        // tap calls this only once.
        this.fragment.onViewClicked(view);
    }
}
