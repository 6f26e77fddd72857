/*
 * Finds the three chat views in the inflated layout and assigns them to LiveChatFragment's fields.
 * unbind nulls them, and the fragment's null checks then treat it as having no view. Each binding
 * object can be unbound once.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds LiveChatFragment's message list, input and send button. unbind clears them again.
 */
public class LiveChatFragment_ViewBinding implements Unbinder {
  private LiveChatFragment target;

  @UiThread
  public LiveChatFragment_ViewBinding(LiveChatFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type; the string
    // names the field in that error.
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_Chat, "field 'rvChat'", RecyclerView.class);
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_Chat, "field 'etChat'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_Send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChatFragment target = this.target;
    // target is nulled before the fields are, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChat = null;
    target.etChat = null;
    target.tvSend = null;
  }
}
