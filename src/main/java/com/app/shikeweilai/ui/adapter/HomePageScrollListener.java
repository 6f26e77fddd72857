/*
 * Keeps a paging banner's indicator dots and page heights in step with its scrolling. While the
 * pager moves, each visible page's vertical scale runs between 1.0 when centred and 0.9 one
 * page-width away. Once scrolling settles, the dot whose index equals the current position is
 * drawn selected and the others plain.
 */
package com.app.shikeweilai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.ui.custom_view.AutoRecyclerViewPager;
import com.app.wkzx.R;

class HomePageScrollListener extends RecyclerView.OnScrollListener {
    final HomePageAdapter adapter;
    final AutoRecyclerViewPager pager;
    final LinearLayout layout;

    HomePageScrollListener(HomePageAdapter adapter, AutoRecyclerViewPager pager, LinearLayout layout) {
        this.adapter = adapter;
        this.pager = pager;
        this.layout = layout;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Dots are restyled only when the scroll comes to rest, and dot i is matched to pager
        // position i, so the dot row needs one child per page, in order.
        if(newState==RecyclerView.SCROLL_STATE_IDLE){
            int position = pager.getCurrentPosition();
            for (int i =0;i<layout.getChildCount();i++){
                if (i==position){
                    layout.getChildAt(i).setBackground(ContextCompat.getDrawable(pager.getContext(), R.drawable.select_dot_style));
                }else {
                    layout.getChildAt(i).setBackground(ContextCompat.getDrawable(pager.getContext(), R.drawable.white_dot_style));
                }
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int count = pager.getChildCount();
        int itemWidth = pager.getChildAt(0).getWidth();
        // This is the left edge a centred page would have: with a 1000 px pager and 800 px pages
        // it is 100.
        int startX = (pager.getWidth() - itemWidth) / 2;
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            float scale = 0;
            if (view.getLeft() <= startX) {
                if (view.getLeft() >= startX - view.getWidth()) {
                    // A page at or left of centre shrinks by the fraction of a width it is off. A
                    // left edge of -300 gives (100 + 300) / 800 = 0.5, so a scale of 0.95;
                    // anything further left is held at 0.9.
                    scale = (startX - view.getLeft()) * 1.0f / view.getWidth();
                } else {
                    scale = 1;
                }
                view.setScaleY(1 - scale * 0.1f);
            } else {
                // A page right of centre follows the same rule in reverse and reaches 0.9 once its
                // left edge passes width - startX.
                if (view.getLeft() <= recyclerView.getWidth() - startX) {
                    scale = (recyclerView.getWidth() - startX - view.getLeft()) * 1.0f / view.getWidth();
                }
                view.setScaleY(0.9f + scale * 0.1f);
            }
        }
    }
}
