package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherCurriculumLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TeacherIntroduceCurriculumFragment fragment;

  final String subjectId;

  TeacherCurriculumLoadMoreListener(TeacherIntroduceCurriculumFragment fragment, String subjectId) {
    this.fragment = fragment;
    this.subjectId = subjectId;
  }

  @Override
  public void onLoadMoreRequested() {
    // Moves to the next page before asking for it, e.g. page 1 becomes 2. subjectId is fixed when
    // this listener is built.
    fragment.page+=1;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadCurriculum(fragment.page, 2, subjectId, fragment.getActivity());
  }
}
