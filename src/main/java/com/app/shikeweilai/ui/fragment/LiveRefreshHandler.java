/*
 * Drives pull-to-refresh for the live list: a pull is allowed only when the fragment's scroll view
 * can be pulled down, and each refresh restarts loading from page 1.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class LiveRefreshHandler implements PtrHandler {
    final LiveFragment fragment;

    LiveRefreshHandler(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is decided by the fragment's scroll view, not the passed content view
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.fragment.nScrollView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting the page index and clearing the rows before the request makes the reloaded
        // first page replace the old list rather than append to it.
        this.fragment.pageIndex = 1;
        this.fragment.adapter.setNewData(null);
        this.fragment.presenter.getLiveList(this.fragment.pageIndex, 0, this.fragment.subjectId, this.fragment.getActivity());
    }
}
