package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A further bound view of the downloading fragment. Its clicks reach onViewClicked with the
 * clicked view, and rapid repeats are dropped.
 */
class OffLineVideoDownloadingBindingClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadingFragment_ViewBinding binding;
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingBindingClickListener(OffLineVideoListDownloadingFragment_ViewBinding binding, OffLineVideoListDownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
