/*
 * Reaches the fragment's onViewClicked with the tv_All_Select view. That call marks every lesson
 * selected, collects them all and refreshes the adapter on screen; delete runs only for tv_Delete.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a click on 全选 (tv_All_Select) to the fragment's onViewClicked, which serves several
 * bound views. The base class drops rapid repeat clicks.
 */
class OffLineVideoDownloadSelectAllClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadFragment_ViewBinding binding;
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoDownloadSelectAllClickListener(OffLineVideoListDownloadFragment_ViewBinding offLineVideoListDownloadFragment_ViewBinding, OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.binding = offLineVideoListDownloadFragment_ViewBinding;
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
