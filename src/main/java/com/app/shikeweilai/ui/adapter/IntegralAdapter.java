/*
 * Binds each points record: its remark as the title, its creation time, and its signed amount,
 * coloured by whether points were gained.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.IntegralBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.DataBean.ListBean, BaseViewHolder> {
    public IntegralAdapter(int layoutResId, @Nullable List<IntegralBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getRemark());
        helper.setText(R.id.tv_Date_Time, item.getCreated_at());
        int mColor;
        // num must parse as an int, or parseInt throws NumberFormatException. Example: "5" shows
        // "+5" in subjectColor, while "0" or "-3" shows as given in grey, since only values above
        // zero get a plus sign.
        if (Integer.parseInt(item.getNum()) > 0) {
            helper.setText(R.id.tv_Value, "+" + item.getNum());
            mColor = ContextCompat.getColor(mContext, R.color.subjectColor);
        } else {
            helper.setText(R.id.tv_Value, item.getNum());
            mColor = Color.parseColor("#999999");
        }
        helper.setTextColor(R.id.tv_Value, mColor);
    }
}
