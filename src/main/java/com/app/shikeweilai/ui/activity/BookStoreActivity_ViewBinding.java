/*
 * Finds the title-bar views, throwing if either is absent, and wires the back arrow through a
 * BookStoreClickListener that holds both this binding and the activity. unbind undoes this exactly
 * once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** Binds the title bar; the back arrow goes to onViewClicked. */
public class BookStoreActivity_ViewBinding implements Unbinder {
  private BookStoreActivity target;

  @UiThread
  public BookStoreActivity_ViewBinding(BookStoreActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'", ImageView.class);
    // Unlike ApplyTeacherActivity's binding, this listener is also given the binding itself.
    target.imgBack.setOnClickListener(new BookStoreClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookStoreActivity target = this.target;
    // Throws on a second call; target is cleared before the views so a repeat call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is detached while the field still refers to the view.
    target.imgBack.setOnClickListener(null);
    target.imgBack = null;
    target.tvTitle = null;
  }
}
