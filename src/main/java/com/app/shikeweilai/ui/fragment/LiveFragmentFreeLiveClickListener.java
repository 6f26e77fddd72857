/*
 * Bridges the listener that LiveFragment_ViewBinding sets on rl_Free_Live to
 * LiveFragment.onViewClicked, which maps that view's id to is_free 1.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the free live entry to the fragment's onViewClicked. The ButterKnife base class
 * drops rapid repeat clicks.
 */
class LiveFragmentFreeLiveClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LiveFragmentFreeLiveClickListener(LiveFragment_ViewBinding liveFragment_ViewBinding, LiveFragment liveFragment) {
        this.binding = liveFragment_ViewBinding;
        this.fragment = liveFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged because onViewClicked chooses the list from
        // view.getId().
        this.fragment.onViewClicked(view);
    }
}
