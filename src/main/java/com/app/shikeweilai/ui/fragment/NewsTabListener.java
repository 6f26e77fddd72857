package com.app.shikeweilai.ui.fragment;

import com.flyco.tablayout.a.b_2;

/**
 * Tab callback for NewsFragment: a does nothing, b passes position to refreshTabStyles.
 */
class NewsTabListener implements b_2 {
  final NewsFragment fragment;

  NewsTabListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(int position) {
  }

  @Override
  public void b(int position) {
    fragment.refreshTabStyles(position);
  }
}
