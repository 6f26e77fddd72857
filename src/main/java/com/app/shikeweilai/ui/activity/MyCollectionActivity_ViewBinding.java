/*
 * Extends the shared list binding with the three tab titles and the two fragment frames of the
 * collection screen. The parent constructor runs first, so the back arrow, title and list are
 * bound before these. Each tab title gets its own MineClickListener that sends taps to
 * onViewClicked. unbind works in reverse: it detaches the tab listeners, nulls the fields, then
 * lets the parent clear the shared views.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the two collection tabs (they go to onViewClicked) and the exam tab's frame on top of the list screen's views. */
public class MyCollectionActivity_ViewBinding extends MinePageActivity_ViewBinding {
  /**
   * A second, typed reference to the same activity, so the subclass fields can be reached. It is
   * cleared separately from the parent's reference.
   */
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    super(target, source);
    this.target = target;
    target.tvExam = Utils.findRequiredViewAsType(source, R.id.tv_Exam, "field 'tvExam' and method 'onViewClicked'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_Live, "field 'tvLive' and method 'onViewClicked'", TextView.class);
    target.flExam = Utils.findRequiredView(source, R.id.fl_Exam, "field 'flExam'");
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_Teacher, "field 'tvTeacher' and method 'onViewClicked'", TextView.class);
    target.flTeacher = Utils.findRequiredView(source, R.id.fl_Teacher, "field 'flTeacher'");
    target.tvExam.setOnClickListener(new MineClickListener(target));
    target.tvLive.setOnClickListener(new MineClickListener(target));
    target.tvTeacher.setOnClickListener(new MineClickListener(target));
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed while the fields still point at the views; nulling the fields first
    // would make these calls throw.
    target.tvExam.setOnClickListener(null);
    target.tvLive.setOnClickListener(null);
    target.tvTeacher.setOnClickListener(null);
    target.tvExam = null;
    target.tvLive = null;
    target.flExam = null;
    target.tvTeacher = null;
    target.flTeacher = null;
    // The parent runs last and makes its own already-unbound check.
    super.unbind();
  }
}
