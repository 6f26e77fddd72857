/*
 * Adapter that turns ButterKnife clicks on the three study entries into calls to
 * MineFragment.onViewClicked with the tapped view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the 我的课程, 我的题库 and 阅读记录 entries (ll_My_Curriculum, ll_My_Information,
 * ll_Reading_Record) to MineFragment.onViewClicked.
 */
class MineFragmentStudyClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentStudyClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // Shared by all three entries; the fragment receives the clicked view itself, and repeat
        // taps inside the debounce window never get here.
        this.fragment.onViewClicked(view);
    }
}
