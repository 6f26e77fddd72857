/*
 * Binds the lessons of one audition chapter, showing each lesson's name.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean.ListBean, BaseViewHolder> {
    public ListenAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX.CourseBean.ChapterBean.ListBean item) {
        // Registers the audition button for child clicks, so AuditionClickListener gets the row
        // position and uses it to look up the lesson in this adapter's list.
        helper.addOnClickListener(R.id.tv_Audition);
        helper.setText(R.id.tv_Title, item.getName());
    }
}
