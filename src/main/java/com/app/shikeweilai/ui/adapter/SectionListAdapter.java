/*
 * Binds the exam papers inside one section: each row shows the name, a time limit in hours and the
 * question count. It also registers tv_Begin as a clickable child, so its taps go to the
 * item-child click listener that SectionTitleAdapter attaches.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SectionListAdapter extends BaseQuickAdapter<SectionBean.DataBean.ListBean.ListDataBean, BaseViewHolder> {

    public SectionListAdapter(int layoutResId, @Nullable List<SectionBean.DataBean.ListBean.ListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBean.DataBean.ListBean.ListDataBean item) {
        helper.addOnClickListener(R.id.tv_Begin);
        helper.setText(R.id.tv_Name, item.getName());
        // getTime() is a string, so Double.parseDouble throws NumberFormatException for
        // non-numeric text and NullPointerException for null, and either exception leaves convert.
        // The parsed value and 60.0 go to AppConfig.div, and the result is labelled in 小时.
        helper.setText(R.id.tv_Time, "考试时限：" + AppConfig.div(Double.parseDouble(item.getTime()), 60.0) + "小时");
        helper.setText(R.id.tv_Number, "总题数：" + item.getCount_questions());
    }
}
