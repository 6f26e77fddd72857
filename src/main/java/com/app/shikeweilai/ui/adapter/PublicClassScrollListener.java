/*
 * Runs on every scroll step of the public-class pager and rescales all of its visible children.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

/**
 * Scales the public-class pages' height with their distance from the centre while scrolling, as
 * the banner's HomePageScrollListener does: a page a full width off centre shows at 90%.
 */
class PublicClassScrollListener extends RecyclerView.OnScrollListener {
    final LoopRecyclerViewPager pager;

    PublicClassScrollListener(HomePageAdapter adapter, LoopRecyclerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With no children there is no page to measure, so nothing is scaled.
        if (pager.getChildCount() == 0) {
            return;
        }
        // startX is where a centred page's left edge sits. Example: pager 1000 px, page 800 px
        // gives startX 100. A page whose left is 500 is 400 off, so offset is 0.5 and scale 0.95.
        // Offsets beyond one page width are capped at 1, giving 0.9.
        int startX = (pager.getWidth() - pager.getChildAt(0).getWidth()) / 2;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i);
            float offset = Math.min(1f, Math.abs(view.getLeft() - startX) * 1.0f / view.getWidth());
            view.setScaleY(1 - offset * 0.1f);
        }
    }
}
