/*
 * Load-more listener for MyQuestionItemActivity that increments its page, keeps load-more enabled
 * and asks its presenter for that page and type; the activity's shared fields carry the state.
 */
package com.app.shikeweilai.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyQuestionRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final MyQuestionItemActivity activity;

  MyQuestionRequestLoadMoreListener(MyQuestionItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.page++;
    activity.adapter.setEnableLoadMore(true);
    activity.presenter.loadMyQuestions(activity.page, activity.type, activity);
  }
}
