/*
 * When a row's tv_Title is tapped, flips that row's unfold flag and redraws the row; taps on other
 * child views are ignored.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherListenChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final TeacherIntroduceListenFragment fragment;

  TeacherListenChildClickListener(TeacherIntroduceListenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.tv_Title:
        //展开二级菜单
        if (fragment.adapter.getData().get(position).isUnfold()) {
          fragment.adapter.getData().get(position).setUnfold(false);
        } else {
          fragment.adapter.getData().get(position).setUnfold(true);
        }
        // Rebinds only the tapped row, so the adapter draws it with the new unfold state and
        // leaves the other rows as they are.
        fragment.adapter.notifyItemChanged(position);
        break;
    }
  }
}
