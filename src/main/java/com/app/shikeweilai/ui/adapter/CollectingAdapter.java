/*
 * Binds the same collected-exam bean as CollectQuestionAdapter. It also shows the type name and
 * registers no child click targets, so only whole-row clicks can be handled.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectingAdapter extends BaseQuickAdapter<CollectingBean.DataBean.ListBean, BaseViewHolder> {

    public CollectingAdapter(int layoutResId, @Nullable List<CollectingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectingBean.DataBean.ListBean item) {
        // The type name is wrapped in full-width brackets, so a type "A" shows as 【A】.
        holder.setText(R.id.tv_Type,"【"+item.getType_name()+"】");
        holder.setText(R.id.tv_Name,item.getExam_name());
        holder.setText(R.id.tv_Time,"收藏时间："+item.getCreated_at());
        holder.setText(R.id.tv_Number,"收藏题目："+item.getFavorite_total()+"题");
    }
}
