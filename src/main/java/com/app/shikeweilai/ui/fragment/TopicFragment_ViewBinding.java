/*
 * Binds TopicFragment's views. The constructor finds each view in the inflated layout, stores it
 * in the fragment's fields, and gives the six action buttons click listeners. unbind undoes all of
 * this. Each button view is also kept here, so unbind can still detach its listener after the
 * fragment's fields are nulled. A missing id or a wrong view type fails when the binding is made,
 * not on first use.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * Kept only for unbind, since the fragment's txtBack field is nulled before the listener is
   * removed.
   */
  private View backView;

  private View sheetView;

  private View parsingView;

  private View collectView;

  private View submitView;

  private View nextView;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    View view;
    // Found once as a plain View and then cast for the field, so the same instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onViewClicked'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    backView = view;
    // Each of the six buttons gets its own TopicFragmentClickListener built with this binding and
    // the fragment.
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_sheet, "field 'txtSheet' and method 'onViewClicked'");
    target.txtSheet = Utils.castView(view, R.id.txt_sheet, "field 'txtSheet'", TextView.class);
    sheetView = view;
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_parsing, "field 'txtParsing' and method 'onViewClicked'");
    target.txtParsing = Utils.castView(view, R.id.txt_parsing, "field 'txtParsing'", TextView.class);
    parsingView = view;
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_collect, "field 'txtCollect' and method 'onViewClicked'");
    target.txtCollect = Utils.castView(view, R.id.txt_collect, "field 'txtCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit_paper, "field 'btnSubmitPaper' and method 'onViewClicked'");
    target.btnSubmitPaper = Utils.castView(view, R.id.btn_submit_paper, "field 'btnSubmitPaper'", TextView.class);
    submitView = view;
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new TopicFragmentClickListener(this, target));
    // The material views get no listener; buildItems makes linearMaterial visible for type 5.
    target.txtMaterialType = Utils.findRequiredViewAsType(source, R.id.txt_material_type, "field 'txtMaterialType'", TextView.class);
    target.txtMaterialContent = Utils.findRequiredViewAsType(source, R.id.txt_material_content, "field 'txtMaterialContent'", TextView.class);
    target.txtMaterialRemark = Utils.findRequiredViewAsType(source, R.id.txt_material_remark, "field 'txtMaterialRemark'", TextView.class);
    target.linearMaterial = Utils.findRequiredViewAsType(source, R.id.linear_material, "field 'linearMaterial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment holds no view from this layout.
    target.recycleView = null;
    target.txtBack = null;
    target.txtSheet = null;
    target.txtParsing = null;
    target.txtCollect = null;
    target.btnSubmitPaper = null;
    target.txtNext = null;
    target.txtMaterialType = null;
    target.txtMaterialContent = null;
    target.txtMaterialRemark = null;
    target.linearMaterial = null;

    // Dropping each listener, which was built with the fragment, stops a view that outlives the
    // binding from still reaching the fragment.
    backView.setOnClickListener(null);
    backView = null;
    sheetView.setOnClickListener(null);
    sheetView = null;
    parsingView.setOnClickListener(null);
    parsingView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
