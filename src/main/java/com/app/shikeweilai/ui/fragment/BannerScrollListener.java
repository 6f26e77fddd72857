/*
 * Scroll listener that reads the fragment's rvBanner and llDot fields each time the pager stops,
 * so the dots follow whatever page it lands on.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;

import java.util.List;

/**
 * Once the banner pager settles, marks the dot of the page shown: that dot is the 10x5 dp oval,
 * the others the 5x5 dp dots, as showBanners first draws them.
 */
class BannerScrollListener extends RecyclerView.OnScrollListener {
    final HomePageFragment fragment;
    final List<AdvertiseBean.DataBean.ListBean> list;

    BannerScrollListener(HomePageFragment fragment, List<AdvertiseBean.DataBean.ListBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so the dots change once per settle rather than throughout a
        // drag; a null llDot skips the update.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.llDot == null) {
            return;
        }
        // The pager's position can exceed the banner count, so it is reduced modulo the list size;
        // with 3 banners, position 7 marks dot 1. The list must be non-empty for this to work.
        int position = fragment.rvBanner.getCurrentPosition() % list.size();
        for (int i = 0; i < fragment.llDot.getChildCount(); i++) {
            View dot = fragment.llDot.getChildAt(i);
            // The existing params are changed in place, so the margins and height set by
            // showBanners stay; setLayoutParams is still called so the new width gets laid out.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = AppConfig.dp2px(i == position ? 10 : 5);
            dot.setLayoutParams(params);
            dot.setBackground(ContextCompat.getDrawable(recyclerView.getContext(),
                    i == position ? R.drawable.white_oval_style : R.drawable.white_dot_style));
        }
    }
}
