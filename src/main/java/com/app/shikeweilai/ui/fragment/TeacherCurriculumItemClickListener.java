package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherCurriculumItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final TeacherIntroduceCurriculumFragment fragment;

  TeacherCurriculumItemClickListener(TeacherIntroduceCurriculumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(fragment.getActivity(), CurriculumVideoPlaying.class);
    // CLEAR_TOP with SINGLE_TOP reuses a player activity already on the back stack instead of
    // stacking another one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("classroom_id", ((CurriculumBean.DataBean.ListBean) fragment.adapter.getData().get(position)).getId());
    fragment.startActivity(intent);
  }
}
