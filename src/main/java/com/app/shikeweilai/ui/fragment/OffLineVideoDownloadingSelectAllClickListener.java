/*
 * Created by the downloading list's binding. A click reaches the inherited onViewClicked, which
 * sets every lesson's select flag, builds the full selection and redraws the adapter on screen;
 * delete is never called for this id.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The downloading fragment's 全选 (tv_All_Select). Its debounced clicks go to the shared
 * onViewClicked, which receives the clicked view.
 */
class OffLineVideoDownloadingSelectAllClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadingFragment_ViewBinding binding;
    final OffLineVideoListDownloadingFragment fragment;

    OffLineVideoDownloadingSelectAllClickListener(OffLineVideoListDownloadingFragment_ViewBinding offLineVideoListDownloadingFragment_ViewBinding, OffLineVideoListDownloadingFragment offLineVideoListDownloadingFragment) {
        this.binding = offLineVideoListDownloadingFragment_ViewBinding;
        this.fragment = offLineVideoListDownloadingFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
