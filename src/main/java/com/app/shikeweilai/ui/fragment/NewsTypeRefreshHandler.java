/*
 * Gates and starts pull-to-refresh for NewsTypeFragment: the layout asks checkCanDoRefresh before
 * a pull and calls onRefreshBegin once it fires, reusing the current subjectId.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewsTypeRefreshHandler implements PtrHandler {
    final NewsTypeFragment fragment;

    NewsTypeRefreshHandler(NewsTypeFragment newsTypeFragment) {
        this.fragment = newsTypeFragment;
    }

    /**
     * checkContentCanBePulledDown is true only when the scroll view cannot scroll further up, so a
     * pull in the middle of the list scrolls instead of refreshing.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is decided by the fragment's scroll view, not the passed content view
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.nScrollView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Empties the lists and asks for page 1 again (with the featured head on 推荐).
        fragment.reloadWithSubject(fragment.subjectId);
    }
}
