/*
 * Binds each collected exam to a row with its name, collection time and count of collected
 * questions. The review button is registered as a child click target, so taps on it reach the host
 * through the adapter's item-child click listener.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectQuestionAdapter extends BaseQuickAdapter<CollectingBean.DataBean.ListBean, BaseViewHolder> {

    public CollectQuestionAdapter(int layoutResId, @Nullable List<CollectingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectingBean.DataBean.ListBean item) {
        // This only registers the id; a tap does nothing until the host sets an
        // OnItemChildClickListener on this adapter.
        holder.addOnClickListener(R.id.tv_Review);
        holder.setText(R.id.tv_Title,item.getExam_name());
        holder.setText(R.id.tv_Date_Time,"收藏时间："+item.getCreated_at());
        holder.setText(R.id.tv_Count,"收藏题目："+item.getFavorite_total()+"题");
    }
}
