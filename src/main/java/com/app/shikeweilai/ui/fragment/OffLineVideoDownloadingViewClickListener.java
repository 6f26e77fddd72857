package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A bound view of the downloading fragment. Its debounced clicks go to the shared onViewClicked,
 * which receives the clicked view.
 */
class OffLineVideoDownloadingViewClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadingFragment_ViewBinding binding;
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingViewClickListener(OffLineVideoListDownloadingFragment_ViewBinding binding, OffLineVideoListDownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
