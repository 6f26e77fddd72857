/*
 * Binds each live lesson row. The name and status text are shown as given, and the status text
 * alone picks the status colour. Only the exact strings 直播中 and 回放 get subjectColor and mainColor.
 * Any other status, including 未开始 and 已结束, gets txt_666666.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The lessons of a live course: each lesson's name and its state (未开始, 直播中, 已结束, 回放),
 * the states that open the player in colour.
 */
public class OutLineAdapter extends BaseQuickAdapter<LiveDetailBean.DataBean.LiveBean, BaseViewHolder> {
    public OutLineAdapter(int layoutResId, List<LiveDetailBean.DataBean.LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetailBean.DataBean.LiveBean item) {
        helper.setText(R.id.tv_Name, item.getLive_name());
        helper.setText(R.id.tv_Status, item.getLiveStatus());
        // Status is compared by exact text, so a value with extra spaces or different wording gets
        // the grey colour.
        int colorRes = item.getLiveStatus().equals("直播中") ? R.color.subjectColor
                : item.getLiveStatus().equals("回放") ? R.color.mainColor : R.color.txt_666666;
        helper.setTextColor(R.id.tv_Status, ContextCompat.getColor(mContext, colorRes));
    }
}
