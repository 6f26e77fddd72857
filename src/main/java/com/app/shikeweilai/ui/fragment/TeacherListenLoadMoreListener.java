package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherListenLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TeacherIntroduceListenFragment fragment;

  final String teacherId;

  TeacherListenLoadMoreListener(TeacherIntroduceListenFragment fragment, String teacherId) {
    this.fragment = fragment;
    this.teacherId = teacherId;
  }

  @Override
  public void onLoadMoreRequested() {
    // Moves to the next page before asking for it, e.g. page 2 becomes 3. teacherId stays as given
    // at construction.
    fragment.page+=1;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadData(fragment.page, teacherId, fragment.getActivity());
  }
}
