package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherCurriculumLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TeacherIntroduceCurriculumFragment fragment;

  final String teacherId;

  TeacherCurriculumLoadMoreListener(TeacherIntroduceCurriculumFragment fragment, String teacherId) {
    this.fragment = fragment;
    this.teacherId = teacherId;
  }

  @Override
  public void onLoadMoreRequested() {
    // Moves to the next page before asking for it, e.g. page 1 becomes 2. teacherId is fixed when
    // this listener is built.
    fragment.page+=1;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadCurriculum(fragment.page, 2, teacherId, fragment.getActivity());
  }
}
