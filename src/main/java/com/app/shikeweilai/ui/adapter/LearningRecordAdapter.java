/*
 * Binds each learning record: its name as the title and its time after the label 学习时间 (study
 * time).
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LearningRecordAdapter extends BaseQuickAdapter<LearningRecordBean.DataBean.ListBean, BaseViewHolder> {
    public LearningRecordAdapter(int layoutResId, @Nullable List<LearningRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningRecordBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // The time string is shown as it arrives, after a full-width colon; no formatting is
        // applied.
        helper.setText(R.id.tv_Time, "学习时间：" + item.getTime());
    }
}
