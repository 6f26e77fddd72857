package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherLiveLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TeacherIntroduceLiveFragment fragment;

  final String teacherId;

  TeacherLiveLoadMoreListener(TeacherIntroduceLiveFragment fragment, String teacherId) {
    this.fragment = fragment;
    this.teacherId = teacherId;
  }

  @Override
  public void onLoadMoreRequested() {
    // Moves to the next page before asking for it, e.g. page 3 becomes 4. teacherId stays as given
    // at construction.
    fragment.page+=1;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadData(fragment.page, teacherId, fragment.getActivity());
  }
}
