/*
 * Every selection redraws each child of activity.llDot, so there must be one dot per guide page
 * for position to match a dot's index.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;

/**
 * Marks the selected page's dot: 26x13 dp in red, the others 13x13 dp in grey.
 */
class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < activity.llDot.getChildCount(); i++) {
            View dot = activity.llDot.getChildAt(i);
            // The cast needs the dots to sit in a LinearLayout; only the width is changed, and the
            // height keeps the layout's value.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            // Example: on page 1 of three, dot 1 becomes 26 dp wide and dots 0 and 2 become 13 dp,
            // converted to pixels by dp2px.
            params.width = AppConfig.dp2px(i == position ? 26f : 13f);
            dot.setLayoutParams(params);
            dot.setBackground(ContextCompat.getDrawable(activity, i == position ? R.drawable.red_oval_style : R.drawable.gray_dot_style));
        }
    }
}
