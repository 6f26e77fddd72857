/*
 * Links RankingTeacherFragment's rvTeacher field to the rv_Teacher view in the layout, and clears
 * that field on unbind.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class RankingTeacherFragment_ViewBinding implements Unbinder {
  private RankingTeacherFragment target;

  @UiThread
  public RankingTeacherFragment_ViewBinding(RankingTeacherFragment target, View source) {
    this.target = target;

    // Throws if rv_Teacher is absent or is not a RecyclerView; the string names the field in the
    // error.
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_Teacher, "field 'rvTeacher'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingTeacherFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacher = null;
  }
}
