/*
 * Lets the pull to refresh start only when the fragment's scroll view is at its top. It then
 * resets paging to page 1, clears the list and asks the presenter again for the current subject.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/** Pull to refresh on the course tab: page 1 again, replacing the list. */
class CurriculumRefreshListener implements PtrHandler {
    final CurriculumFragment fragment;

    CurriculumRefreshListener(CurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests nScrollView instead of the content view passed in, so a pull begins only when that
        // scroll view cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.nScrollView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.pageIndex = 1;
        // Clearing first keeps the new page 1 from landing after old rows; load more is then
        // enabled again for the fresh list.
        fragment.adapter.setNewData(null);
        fragment.adapter.setEnableLoadMore(true);
        fragment.presenter.loadCurriculum(fragment.pageIndex, 2, fragment.subjectId, fragment.getActivity());
    }
}
