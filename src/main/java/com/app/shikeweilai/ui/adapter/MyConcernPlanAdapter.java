/*
 * Binds collected live classes: convert loads the cover, joins the teacher names into one string
 * and shows the raw min_time as the date.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CollectLiveBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One collected live class: its cover, name, teachers and start time; cb_Select reports taps
 * through the child-click listener.
 */
public class MyConcernPlanAdapter extends BaseQuickAdapter<CollectLiveBean.DataBean.ListBean, BaseViewHolder> {
    public MyConcernPlanAdapter(int layoutResId, @Nullable List<CollectLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectLiveBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.cb_Select);
        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        // Names are joined with "、" only between entries: teachers A and B give "A、B", a single
        // teacher gives just the name, and an empty list gives empty text.
        StringBuilder teachers = new StringBuilder();
        for (CollectLiveBean.DataBean.ListBean.TeacherBean teacher : item.getTeacher()) {
            teachers.append(teachers.length() == 0 ? "" : "、").append(teacher.getName());
        }
        helper.setText(R.id.tv_Title, item.getName());
        helper.setText(R.id.tv_Teacher, teachers);
        // min_time is shown unformatted, unlike the live lists that rewrite it into month and day.
        helper.setText(R.id.tv_Date, item.getMin_time());

    }
}
