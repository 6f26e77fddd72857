/*
 * Binds cart course rows from each item's classRoom: cover, name, validity days, class hours,
 * current price and a struck-through original price, plus a sold-out badge when the course is
 * disabled. tv_Delete is registered for child clicks, so taps on it go to the adapter's
 * child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shikeweilai.bean.CartListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineCourseAdapter extends BaseQuickAdapter<CartListBean.DataBean.ListBean, BaseViewHolder> {
    public MineCourseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Delete);
        ImageLoader.with(mContext)
                .load(item.getClassRoom().getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));

        helper.setText(R.id.tv_Name,item.getClassRoom().getName());
        helper.setText(R.id.tv_Valid_Time,"有效期："+item.getClassRoom().getValid_day()+"天");
        helper.setText(R.id.tv_Class,"课时："+item.getClassRoom().getClass_hour());
        helper.setText(R.id.tv_Now_Price,"￥"+item.getClassRoom().getNow_price());
        TextView tv_Original_Price=helper.getView(R.id.tv_Original_Price);
        // setFlags replaces the paint's flags with the strike-through flag alone instead of adding
        // it, and it is reapplied on every bind.
        tv_Original_Price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_Original_Price,"￥"+item.getClassRoom().getPrice());

        // Visibility is set in both branches, so a recycled row doesn't keep another item's badge.
        if (item.getClassRoom().isDisabled()){
            helper.setVisible(R.id.img_Sold_Out,true);
        }else {
            helper.setVisible(R.id.img_Sold_Out,false);
        }

    }
}
