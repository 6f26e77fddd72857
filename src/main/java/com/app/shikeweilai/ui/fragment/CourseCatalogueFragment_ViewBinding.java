/*
 * Sets rvCourseCatalogue from the inflated view, throwing at once if rv_Course_Catalogue is
 * missing or is not a RecyclerView; unbind nulls it again and drops the fragment reference.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds CourseCatalogueFragment's views. */
public class CourseCatalogueFragment_ViewBinding implements Unbinder {
  private CourseCatalogueFragment target;

  @UiThread
  public CourseCatalogueFragment_ViewBinding(final CourseCatalogueFragment target, View source) {
    this.target = target;

    target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_Course_Catalogue, "field 'rvCourseCatalogue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogueFragment target = this.target;
    // Unbinding twice throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvCourseCatalogue = null;
  }
}
