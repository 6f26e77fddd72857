/*
 * ButterKnife binding for MainActivity. The constructor looks up the five tab radio buttons and
 * the root layout in the source view and assigns them to the activity's package-visible fields.
 * Each button gets a debounced click listener that forwards to onViewClicked, and the views are
 * kept so unbind can detach those listeners. unbind clears the fields and listeners and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.app.shikeweilai.base;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View curriculumView;
  private View informationView;
  private View newsView;
  private View myView;
  private View homePageView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error. castView checks that the view is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_Curriculum, "field 'rbCurriculum' and method 'onViewClicked'");
    target.rbCurriculum = Utils.castView(view, R.id.rb_Curriculum, "field 'rbCurriculum'", RadioButton.class);
    curriculumView = view;
    // ButterKnife's DebouncingOnClickListener can ignore a click that follows another too closely.
    // Clicks posted from receiveStatus go through this same path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_Information, "field 'rbInformation' and method 'onViewClicked'");
    target.rbInformation = Utils.castView(view, R.id.rb_Information, "field 'rbInformation'", RadioButton.class);
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_News, "field 'rbNews' and method 'onViewClicked'");
    target.rbNews = Utils.castView(view, R.id.rb_News, "field 'rbNews'", RadioButton.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_My, "field 'rbMy' and method 'onViewClicked'");
    target.rbMy = Utils.castView(view, R.id.rb_My, "field 'rbMy'", RadioButton.class);
    myView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlRoot has no click handler, so no view reference is kept for unbinding.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_Root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_Home_Page, "field 'rbHomePage' and method 'onViewClicked'");
    target.rbHomePage = Utils.castView(view, R.id.rb_Home_Page, "field 'rbHomePage'", RadioButton.class);
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target also acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCurriculum = null;
    target.rbInformation = null;
    target.rbNews = null;
    target.rbMy = null;
    target.rlRoot = null;
    target.rbHomePage = null;

    // Removing the listeners drops the anonymous classes, and with them the references to the
    // activity they hold.
    curriculumView.setOnClickListener(null);
    curriculumView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    myView.setOnClickListener(null);
    myView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
  }
}
