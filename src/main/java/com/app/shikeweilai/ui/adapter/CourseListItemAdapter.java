/*
 * Binds a course row with a thumbnail, name, enrollment count and price. The thumbnail has a
 * crossfade and no placeholder, so the image view keeps its previous content until the load
 * finishes.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.utils.GlideApp;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseListItemAdapter extends BaseQuickAdapter<CourseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The raw List is unchecked; its elements must be CourseListBean.DataBean.ListBean, or convert
     * fails when it casts them.
     */
    public CourseListItemAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean.DataBean.ListBean item) {
        GlideApp.with(mContext).load(item.getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into((ImageView) holder.getView(R.id.img_Icon));
        holder.setText(R.id.tv_Name,item.getName());
        holder.setText(R.id.tv_WillNum,item.getNumber()+"人已报名");
        // The price gets a ￥ prefix only, unlike CourseCenterAdapter, which also adds a 元 suffix.
        holder.setText(R.id.tv_Price,"￥"+item.getNow_price());
    }
}
