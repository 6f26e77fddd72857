/*
 * Binds each live-class entry into a row with a cross-faded cover image, name, time and booked
 * count. The study button is made clickable through the adapter's child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MyLiveBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyLiveActivityAdapter extends BaseQuickAdapter<MyLiveBean.DataBean.ListBean, BaseViewHolder> {


    public MyLiveActivityAdapter(int layoutResId, @Nullable List<MyLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyLiveBean.DataBean.ListBean item) {
        // Taps on the study button reach the adapter's item-child-click listener together with the
        // row position.
        helper.addOnClickListener(R.id.tv_Study);
        ImageLoader.with(mContext).load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name, item.getClassroom_name());
        helper.setText(R.id.tv_Time, item.getMin_time());
        // The raw count is followed by the booking suffix, so 120 becomes "120人已预约".
        helper.setText(R.id.tv_Number_Of_People, item.getVirtual_buy_count() + "人已预约");
    }
}
