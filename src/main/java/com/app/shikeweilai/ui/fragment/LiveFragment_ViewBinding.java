/*
 * Fills LiveFragment's list, scroll view and refresh layout from the inflated layout. It wires
 * rl_Free_Live and rl_Paid_Live to the fragment's onViewClicked through debounced listeners. The
 * two entry views are kept here so unbind can take their listeners off again. unbind also nulls
 * the fragment's view fields and may run only once.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.wkzx.R;

/**
 * Binds LiveFragment's views and its two entries' click handlers. unbind clears them again.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Kept so unbind can remove the free entry's click listener; viewPaid does the same for the paid
   * entry.
   */
  private View viewFree;

  private View viewPaid;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    // One local reused for both entry lookups.
    View view;
    // Each required lookup throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_Live, "field 'rvLive'", RecyclerView.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_ScrollView, "field 'nScrollView'", NestedScrollView.class);
    target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
    // Here the string names onViewClicked as the method that needs this view, for the error raised
    // if it is missing.
    view = Utils.findRequiredView(source, R.id.rl_Free_Live, "method 'onViewClicked'");
    viewFree = view;
    view.setOnClickListener(new LiveFragmentFreeLiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_Paid_Live, "method 'onViewClicked'");
    viewPaid = view;
    view.setOnClickListener(new LiveFragmentPaidLiveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the throw above instead of clearing again.
    this.target = null;

    target.rvLive = null;
    target.nScrollView = null;
    target.pullDownRefreshLayout = null;

    // Removing the listeners drops their references to the fragment and to this binding.
    viewFree.setOnClickListener(null);
    viewFree = null;
    viewPaid.setOnClickListener(null);
    viewPaid = null;
  }
}
