/*
 * Binds the home page's multi-type list and builds each section's nested list or pager inside
 * convert, according to the row's view type: 0 is a banner pager with a row of dots, 2 a single
 * rounded banner image, 3 a live list, 4 a looping public-class pager and 5 a recommended-course
 * list. Type 1 and any other type bind nothing. Nested adapters are created with no data, so their
 * rows come from elsewhere.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.HomePageBean;
import com.app.shikeweilai.ui.custom_view.AutoRecyclerViewPager;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {

    /**
     * Passing null starts the adapter with an empty list; rows arrive later through the base
     * adapter's data methods.
     */
    protected HomePageAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                //轮播图
                LinearLayout mLinearLayout = helper.getView(R.id.ll_Dot);
                final AutoRecyclerViewPager banner = helper.getView(R.id.rv_Banner);
                banner.setLayoutManager(new LinearLayoutManager(mContext, RecyclerViewPager.HORIZONTAL, false));
                banner.setTriggerOffset(0.15f);//触发切换的移动距离大小
                banner.setFlingFactor(0.25f);//惯性滑动大小可控制滑动速度
                banner.setHasFixedSize(true);
                // Four placeholder entries whose only use here is their count, which sets the
                // number of dots to four.
                List<String> mList = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    mList.add("");
                }
                // A rebound banner row drops its earlier dots first.
                mLinearLayout.removeAllViews();
                // Each dot is a 6 by 6 view with a left margin of 3, both sizes passed through
                // AppConfig.dp2px; only index 0 starts with the selected style, so the first page
                // is marked when the row is bound.
                for (int i = 0; i < mList.size(); i++) {
                    View mDot = new View(mContext);
                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(AppConfig.dp2px(6), AppConfig.dp2px(6));
                    mLayoutParams.setMargins(AppConfig.dp2px(3), 0, 0, 0);
                    mDot.setLayoutParams(mLayoutParams);
                    mDot.setBackground(i == 0 ? ContextCompat.getDrawable(mContext, R.drawable.select_dot_style) : ContextCompat.getDrawable(mContext, R.drawable.white_dot_style));
                    mLinearLayout.addView(mDot);
                }
                banner.setHasFixedSize(true);
                banner.setAutoPlaying(true);//允许自动轮播
                // The scroll listener gets the dot row built above along with the pager itself.
                banner.addOnScrollListener(new HomePageScrollListener(this, banner, mLinearLayout));
                banner.addOnLayoutChangeListener(new HomePageLayoutListener(this, banner));
                break;
            case 1:
                break;
            case 2:
                //单张横幅图
                ImageLoader.with(mContext).load("").transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(9)}))
                        .into((ImageView) helper.getView(R.id.img_Single_Banner));
                break;
            case 3:
                //精彩直播
                helper.addOnClickListener(R.id.tv_More_Live);
                RecyclerView mLiveRecyclerView = helper.getView(R.id.rv_Live);
                // A new nested adapter is created on every bind, with null data, so the live list
                // starts empty.
                LiveNoticeAdapter mLiveNoticeAdapter = new LiveNoticeAdapter(R.layout.live_notice_item, null);
                mLiveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mLiveRecyclerView.setAdapter(mLiveNoticeAdapter);
                break;
            case 4:
                //免费公开课
                helper.addOnClickListener(R.id.tv_More_Class);
                // Same horizontal pager setup as the banner, but on a looping pager with its own
                // scroll listener; it shares the layout-change listener type with the banner.
                final LoopRecyclerViewPager mRecyclerView = helper.getView(R.id.rv_Class);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerViewPager.HORIZONTAL, false));
                mRecyclerView.setTriggerOffset(0.15f);//触发切换的移动距离大小
                mRecyclerView.setFlingFactor(0.25f);//惯性滑动大小可控制滑动速度
                mRecyclerView.setHasFixedSize(true);
                HomePagePublicClassAdapter mHomePagePublicClassAdapter = new HomePagePublicClassAdapter(R.layout.home_page_public_class_item, null);
                mRecyclerView.setAdapter(mHomePagePublicClassAdapter);
                mRecyclerView.addOnScrollListener(new PublicClassScrollListener(this, mRecyclerView));
                mRecyclerView.addOnLayoutChangeListener(new HomePageLayoutListener(this, mRecyclerView));
                break;
            case 5:
                //推荐课程
                helper.addOnClickListener(R.id.tv_More_Recommended_Class);
                // A vertical list whose adapter is likewise created empty on each bind; the
                // more-recommended label is wired for child clicks like the other sections.
                RecyclerView mRecommendedRecyclerView = helper.getView(R.id.rv_Recommended);
                mRecommendedRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                RecommendedAdapter mRecommendedAdapter = new RecommendedAdapter(R.layout.recommended_item, null);
                mRecommendedRecyclerView.setAdapter(mRecommendedAdapter);
                break;
            default:
                break;
        }
    }
}
