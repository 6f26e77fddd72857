/*
 * Adds rvType to the list screen's binding; the superclass binds and releases the shared views.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the article types on top of the list screen's views. */
public class ReadingRecordActivity_ViewBinding extends MinePageActivity_ViewBinding {
  private ReadingRecordActivity target;

  @UiThread
  public ReadingRecordActivity_ViewBinding(ReadingRecordActivity target, View source) {
    super(target, source);
    this.target = target;
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_Type, "field 'rvType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before anything is touched. super.unbind
    // then clears the inherited bindings.
    this.target = null;
    target.rvType = null;
    super.unbind();
  }
}
