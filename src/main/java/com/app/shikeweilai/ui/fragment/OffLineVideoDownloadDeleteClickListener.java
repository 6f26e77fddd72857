/*
 * Built by the downloaded list's binding with itself and the fragment. doClick runs only while
 * ButterKnife's debounce gate is open, and its onViewClicked call collects the selected lessons on
 * tv_Delete and passes them to delete.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The download fragment's delete button (tv_Delete). It shares onViewClicked, which receives the
 * clicked view, and rapid repeat clicks are dropped.
 */
class OffLineVideoDownloadDeleteClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadFragment_ViewBinding binding;
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoDownloadDeleteClickListener(OffLineVideoListDownloadFragment_ViewBinding offLineVideoListDownloadFragment_ViewBinding, OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.binding = offLineVideoListDownloadFragment_ViewBinding;
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
