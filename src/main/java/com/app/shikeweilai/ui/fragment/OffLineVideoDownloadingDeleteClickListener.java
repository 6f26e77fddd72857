/*
 * Created by the downloading list's binding with itself and the fragment. Each click that passes
 * ButterKnife's debounce calls onViewClicked, whose tv_Delete branch hands the selection to the
 * overridden delete, which requests the storage permission.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The downloading fragment's delete button (tv_Delete). Its clicks reach onViewClicked with the
 * clicked view, and rapid repeats are dropped.
 */
class OffLineVideoDownloadingDeleteClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadingFragment_ViewBinding binding;
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingDeleteClickListener(OffLineVideoListDownloadingFragment_ViewBinding offLineVideoListDownloadingFragment_ViewBinding, OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.binding = offLineVideoListDownloadingFragment_ViewBinding;
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
