/*
 * Links TeacherIntroduceLiveFragment's rvTeacherIntroduceList to the inflated view in the
 * constructor and clears it in unbind. The instance comes from ButterKnife.bind in onCreateView.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class TeacherIntroduceLiveFragment_ViewBinding implements Unbinder {
  private TeacherIntroduceLiveFragment target;

  @UiThread
  public TeacherIntroduceLiveFragment_ViewBinding(TeacherIntroduceLiveFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.rvTeacherIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_Teacher_Introduce_List, "field 'rvTeacherIntroduceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceLiveFragment target = this.target;
    // Calling unbind twice throws, as the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacherIntroduceList = null;
  }
}
