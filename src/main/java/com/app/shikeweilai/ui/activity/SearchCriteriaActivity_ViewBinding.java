/*
 * Wires the activity's views from source in lookup order. Each findRequired call throws if its id
 * is missing, naming the field or method in the message. Back and search share one debounced
 * listener, so a click on either is dropped while an earlier click is still being handled. unbind
 * clears the fields and both listeners, and it can run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds the search bar and the five result lists; back and search forward their clicks to
 * onViewClicked(View).
 */
public class SearchCriteriaActivity_ViewBinding implements Unbinder {
  private SearchCriteriaActivity target;

  private View viewBack;

  private View viewSearch;

  @UiThread
  public SearchCriteriaActivity_ViewBinding(final SearchCriteriaActivity target, View source) {
    this.target = target;

    View view;
    // Created once, closing over the final target, so both views forward the clicked view itself
    // to onViewClicked.
    DebouncingOnClickListener clicks = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    // The clickable views are kept in fields only so unbind can remove their listeners later.
    viewBack = view;
    view.setOnClickListener(clicks);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(clicks);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_Loading, "field 'pbLoading'", ProgressBar.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_Course, "field 'rvCourse'", RecyclerView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_Teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_Exam, "field 'rvExam'", RecyclerView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_Article, "field 'rvArticle'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_Goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCriteriaActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.pbLoading = null;
    target.rvCourse = null;
    target.rvTeacher = null;
    target.rvExam = null;
    target.rvArticle = null;
    target.rvGoods = null;

    // Listeners are removed before the view references go, because the shared listener still holds
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
