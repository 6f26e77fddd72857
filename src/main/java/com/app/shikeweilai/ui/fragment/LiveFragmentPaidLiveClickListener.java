/*
 * Set on rl_Paid_Live by LiveFragment_ViewBinding. The fragment's onViewClicked reads that id and
 * opens the live list with is_free 0.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the paid live entry to LiveFragment.onViewClicked, along with
 * the view that was clicked.
 */
class LiveFragmentPaidLiveClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LiveFragmentPaidLiveClickListener(LiveFragment_ViewBinding liveFragment_ViewBinding, LiveFragment liveFragment) {
        this.binding = liveFragment_ViewBinding;
        this.fragment = liveFragment;
    }

    @Override
    public void doClick(View view) {
        // Debounced by the base class, so a quick double tap starts LiveListActivity once, not
        // twice.
        this.fragment.onViewClicked(view);
    }
}
