/*
 * Butter Knife binding that looks up rv_List in the fragment's root view and sets rvList, failing
 * at once if the layout lacks it; unbind clears the field and may be called only once.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.wkzx.R;

/**
 * Binds the list of papers with collected questions.
 */
public class CollectQuestionFragment_ViewBinding implements Unbinder {
  private CollectQuestionFragment target;

  @UiThread
  public CollectQuestionFragment_ViewBinding(final CollectQuestionFragment target, View source) {
    this.target = target;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectQuestionFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvList = null;
  }
}
