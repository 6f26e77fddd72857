package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second bound view of the download fragment. It shares onViewClicked, which receives the
 * clicked view, and rapid repeat clicks are dropped.
 */
class OffLineVideoDownloadViewClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadFragment_ViewBinding binding;
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoDownloadViewClickListener(OffLineVideoListDownloadFragment_ViewBinding binding, OffLineVideoListDownloadFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
