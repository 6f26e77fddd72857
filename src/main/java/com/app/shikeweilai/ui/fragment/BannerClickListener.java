/*
 * Click handler for the home page's banner; it starts WebActivity with the target in the "url"
 * extra, using the fragment to start it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.shikeweilai.ui.activity.WebActivity;

/**
 * Opens the single banner's target page; a banner without a target opens nothing.
 */
class BannerClickListener implements View.OnClickListener {
    final HomePageFragment fragment;
    final String target;

    BannerClickListener(HomePageFragment fragment, String target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty covers both null and the empty string, so in either case a click does
        // nothing.
        if (!TextUtils.isEmpty(target)) {
            fragment.startActivity(new Intent(fragment.getActivity(), WebActivity.class).putExtra("url", target));
        }
    }
}
