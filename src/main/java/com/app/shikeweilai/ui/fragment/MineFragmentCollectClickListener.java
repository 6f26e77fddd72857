/*
 * Debounced click handler for the collect view that passes the tapped view on to
 * MineFragment.onViewClicked, which branches on the view id.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentCollectClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentCollectClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class ignores taps until its re-enable runs on the main thread, so a quick
        // double tap calls this once.
        this.fragment.onViewClicked(view);
    }
}
