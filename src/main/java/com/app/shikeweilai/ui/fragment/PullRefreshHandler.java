/*
 * Connects the home tab's pull-to-refresh frame to HomePageFragment. The frame asks the handler
 * whether a pull may start, and once it starts the handler reloads the sections of the subject
 * that MainActivity reports as selected.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {
    /**
     * Source of the scroll view, the reload call and the selected subject; the handler keeps no
     * state of its own.
     */
    final HomePageFragment fragment;

    PullRefreshHandler(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is decided by the home tab's scroll view, not the passed content view
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.nsHomePage, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarts the subject's sections from page 1; showRecommended or stopRefresh ends it.
        fragment.loadSubjectData(fragment.mainActivity.getSelectedSubjectId());
    }
}
