/*
 * Opens CurriculumVideoPlaying for the tapped list row and passes that row's id as classroom_id.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TeacherCurriculumItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final Context context;

  public TeacherCurriculumItemClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(context, CurriculumVideoPlaying.class);
    // If CurriculumVideoPlaying is already in the task, it is reused and the activities above it
    // are cleared, so repeated taps do not stack players.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Assumes the adapter holds CurriculumBean.DataBean.ListBean items; position indexes getData()
    // directly, e.g. position 0 is the first row.
    intent.putExtra("classroom_id", ((CurriculumBean.DataBean.ListBean) adapter.getData().get(position)).getId());
    context.startActivity(intent);
  }
}
