/*
 * When openUrl is called, starts WebActivity from the stored fragment with the url passed as the
 * "url" extra.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;

import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.utils.ActionCallback;

class OpenUrlAction extends ActionCallback {
  final MyQuestionBankFragment fragment;

  final String url;

  OpenUrlAction(MyQuestionBankFragment fragment, String url) {
    super();
    this.fragment = fragment;
    this.url = url;
  }

  @Override
  public void openUrl() {
    // With a null url nothing is started.
    if (url != null) {
      Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
      intent.putExtra("url", url);
      fragment.startActivity(intent);
    }
  }
}
