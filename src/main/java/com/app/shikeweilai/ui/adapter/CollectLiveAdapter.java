/*
 * Fills three text views in each row from its list bean and registers no child click targets.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CollectLiveBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One collected live class: its name, start time and count of bookings.
 */
public class CollectLiveAdapter extends BaseQuickAdapter<CollectLiveBean.DataBean.ListBean, BaseViewHolder> {
    public CollectLiveAdapter(int layoutResId, @Nullable List<CollectLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectLiveBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_Title,item.getName());
        holder.setText(R.id.tv_Date_Time,item.getMin_time());
        // The count is joined to a fixed suffix that reads "people have booked" by plain string
        // concatenation, with no number formatting.
        holder.setText(R.id.tv_Count,item.getNumber()+"人已预约");
    }
}
