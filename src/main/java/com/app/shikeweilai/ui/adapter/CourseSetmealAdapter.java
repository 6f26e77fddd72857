/*
 * Lists the courses of a package by name only, with the button registered as a child click target
 * for the host to handle.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseSetmealAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {


    /**
     * The raw list must hold CourseDetailsBean.DataBean.CourseBean items, or binding fails on the
     * cast.
     */
    public CourseSetmealAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseDetailsBean.DataBean.CourseBean item) {
        holder.addOnClickListener(R.id.txt_button);
        holder.setText(R.id.txt_name,item.getName());

    }
}
