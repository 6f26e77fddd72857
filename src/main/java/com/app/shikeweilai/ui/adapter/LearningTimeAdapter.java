/*
 * Binds each learning-time item: its name as the title and its last_time value as the time, both
 * shown as they arrive with no formatting.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LearningTimeAdapter extends BaseQuickAdapter<LearningTimeBean.DataBean.ListBean, BaseViewHolder> {
    public LearningTimeAdapter(int layoutResId, @Nullable List<LearningTimeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningTimeBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // Unlike LearningRecordAdapter, no label is put before the time.
        helper.setText(R.id.tv_Time, item.getLast_time());
    }
}
