/*
 * Binds one row per ordered good inside an order card: a cross-faded image, name, validity in
 * days, class hours and price. Each text is a label prefixed to the raw field.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderChildAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean.GoodListBean, BaseViewHolder> {

    public MyOrderChildAdapter(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean.GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean.GoodListBean item) {
        ImageLoader.with(mContext).load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name,item.getName());
        // valid_day 365 is shown as "有效期：365天".
        helper.setText(R.id.tv_Valid_Time,"有效期："+item.getValid_day()+"天");
        helper.setText(R.id.tv_Class,"课时："+item.getClass_hour());
        // The price string is shown as received, so "99.00" stays "￥99.00".
        helper.setText(R.id.tv_Now_Price,"￥"+item.getPrice());
    }
}
