package com.app.shikeweilai.ui.adapter;

import android.view.View;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * After each layout of a pager (banners or public classes), sets the side pages to 90% height to
 * match the resting state set by the scroll listener.
 */
class HomePageLayoutListener implements View.OnLayoutChangeListener{
    final HomePageAdapter adapter;
    final RecyclerViewPager pager;

    HomePageLayoutListener(HomePageAdapter adapter, RecyclerViewPager pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With fewer than three children, only child 1 is set; otherwise children 0 and 2 are set
        // and child 1 is left as is.
        if(pager.getChildCount()<3){
            if(pager.getChildAt(1)==null){
                return;
            }
            pager.getChildAt(1).setScaleY(0.9f);
        }else{
            if(pager.getChildAt(0)!=null){
                pager.getChildAt(0).setScaleY(0.9f);
            }
            if(pager.getChildAt(2)==null){
                return;
            }
            pager.getChildAt(2).setScaleY(0.9f);
        }
    }
}
