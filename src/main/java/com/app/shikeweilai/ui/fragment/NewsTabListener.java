package com.app.shikeweilai.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab callback for NewsFragment: a reselect does nothing, a select passes position to refreshTabStyles.
 */
class NewsTabListener implements OnTabSelectListener {
  final NewsFragment fragment;

  NewsTabListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselect(int position) {
  }

  @Override
  public void onTabSelect(int position) {
    fragment.refreshTabStyles(position);
  }
}
