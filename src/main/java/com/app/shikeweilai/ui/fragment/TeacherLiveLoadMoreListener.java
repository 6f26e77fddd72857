package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherLiveLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TeacherIntroduceLiveFragment fragment;

  final String subjectId;

  TeacherLiveLoadMoreListener(TeacherIntroduceLiveFragment fragment, String subjectId) {
    this.fragment = fragment;
    this.subjectId = subjectId;
  }

  @Override
  public void onLoadMoreRequested() {
    // Moves to the next page before asking for it, e.g. page 3 becomes 4. subjectId stays as given
    // at construction.
    fragment.page+=1;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadData(fragment.page, subjectId, fragment.getActivity());
  }
}
