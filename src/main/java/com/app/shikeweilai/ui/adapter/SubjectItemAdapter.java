/*
 * Binds one subject chip per item_subject_name row: its width, its name, and a
 * white-on-button_select or black-on-gray look chosen by the item's select flag. Each bind
 * attaches a fresh SubjectClickListener that holds this adapter and the item, so a click always
 * refers to the subject now shown.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One group's subjects in the picker, the selected one filled in the main colour; a tap goes
 * through SubjectClickListener.
 */
public class SubjectItemAdapter extends BaseQuickAdapter<SubjectBean.DataBean.ListBeanX, BaseViewHolder> {
    private final int itemWidth;
    /**
     * Handed in by SubjectAdapter and passed on to each click listener through this adapter.
     */
    final SubjectAdapter.SubjectItemClickListener listener;

    SubjectItemAdapter(List<SubjectBean.DataBean.ListBeanX> data, int itemWidth, SubjectAdapter.SubjectItemClickListener listener) {
        super(R.layout.item_subject_name, data);
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.DataBean.ListBeanX item) {
        TextView name = helper.getView(R.id.tv_Subject_Name);
        // The width is written straight into the existing layout params on every bind, overriding
        // the layout's own value.
        name.getLayoutParams().width = itemWidth;
        name.setText(item.getName());
        name.setTextColor(ContextCompat.getColor(mContext, item.isSelect() ? R.color.white : R.color.black));
        name.setBackgroundResource(item.isSelect() ? R.drawable.button_select : R.drawable.gray_circular15dp_style);
        name.setOnClickListener(new SubjectClickListener(this, item));
    }
}
