/*
 * Binder for TeacherIntroduceCurriculumFragment: the constructor finds rv_Teacher_Introduce_List
 * in the fragment's inflated view and assigns it to rvTeacherIntroduceList; unbind sets that field
 * back to null.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the teacher page courses tab's list. */
public class TeacherIntroduceCurriculumFragment_ViewBinding implements Unbinder {
  private TeacherIntroduceCurriculumFragment target;

  @UiThread
  public TeacherIntroduceCurriculumFragment_ViewBinding(TeacherIntroduceCurriculumFragment target,
      View source) {
    this.target = target;

    target.rvTeacherIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_Teacher_Introduce_List, "field 'rvTeacherIntroduceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceCurriculumFragment target = this.target;
    // The target is read before it is nulled, so only the first unbind clears the field; any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacherIntroduceList = null;
  }
}
