/*
 * Debounced click handler for the feedback view that forwards the tapped view to
 * MineFragment.onViewClicked, where its id decides the action.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentFeedbackClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentFeedbackClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // The base class filters taps that come before its re-enable is posted back, so fast
        // repeated taps trigger one call.
        this.fragment.onViewClicked(view);
    }
}
