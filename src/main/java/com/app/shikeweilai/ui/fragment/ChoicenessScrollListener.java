/*
 * Scroll listener for NewsTypeFragment's rvChoieness carousel; whenever scrolling stops, it
 * updates the tvCurrentPage label and the dots in llDot.
 */
package com.app.shikeweilai.ui.fragment;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;

/**
 * Keeps the featured carousel's page number and dots in step with the page it settles on: the
 * current page's dot is the 10x5 dp red one, the others 5x5 dp gray.
 */
class ChoicenessScrollListener extends RecyclerView.OnScrollListener {
    final NewsTypeFragment fragment;

    ChoicenessScrollListener(NewsTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Used as-is, with no modulo, so it is taken directly as the index of a dot; position
            // 0 shows "1".
            int position = fragment.rvChoieness.getCurrentPosition();
            fragment.tvCurrentPage.setText(String.valueOf(position + 1));
            for (int i = 0; i < fragment.llDot.getChildCount(); i++) {
                // Fresh params every time: width 10 dp for the current dot and 5 dp otherwise,
                // height 5 dp, and a 3 dp left margin that spaces the dots apart.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppConfig.dp2px(i == position ? 10 : 5), AppConfig.dp2px(5));
                params.setMargins(AppConfig.dp2px(3), 0, 0, 0);
                fragment.llDot.getChildAt(i).setLayoutParams(params);
                fragment.llDot.getChildAt(i).setBackground(ContextCompat.getDrawable(fragment.getActivity(),
                        i == position ? R.drawable.red_oval_style : R.drawable.gray_dot_style));
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
