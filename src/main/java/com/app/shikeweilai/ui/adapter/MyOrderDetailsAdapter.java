/*
 * Renders the goods of one order's detail data with the same row binding as MyOrderChildAdapter,
 * but over OrderBean goods.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyOrderDetailsAdapter extends BaseQuickAdapter<OrderBean.DataBean.GoodsListBean,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.GoodsListBean item) {
        ImageLoader.with(mContext).load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name,item.getName());
        helper.setText(R.id.tv_Valid_Time,"有效期："+item.getValid_day()+"天");
        // class_hour 48 is shown as "课时：48".
        helper.setText(R.id.tv_Class,"课时："+item.getClass_hour());
        helper.setText(R.id.tv_Now_Price,"￥"+item.getPrice());
    }

    /**
     * The layout passed in must contain img_Icon as an ImageView, plus tv_Name, tv_Valid_Time,
     * tv_Class and tv_Now_Price.
     */
    public MyOrderDetailsAdapter(int layoutResId, java.util.List<OrderBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }
}
