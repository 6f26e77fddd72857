package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view to the fragment's onViewClicked, so one fragment method serves several
 * bound views. The base class drops rapid repeat clicks.
 */
class OffLineVideoDownloadClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadFragment_ViewBinding binding;
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoDownloadClickListener(OffLineVideoListDownloadFragment_ViewBinding binding, OffLineVideoListDownloadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
