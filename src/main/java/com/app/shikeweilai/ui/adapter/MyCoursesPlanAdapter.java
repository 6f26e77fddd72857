/*
 * Binds the user's courses in a selectable list. Each row shows a checkbox that mirrors the item's
 * select flag, a cover, the classroom name, the class hours and the remaining validity.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCoursesPlanAdapter extends BaseQuickAdapter<MyCurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public MyCoursesPlanAdapter(int layoutResId, @Nullable List<MyCurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCurriculumBean.DataBean.ListBean item) {
        // Taps on cb_Select go to the adapter's child-click listener, and the check state is
        // rewritten from isSelect on every bind.
        helper.addOnClickListener(R.id.cb_Select);
        // Setting the state in both branches keeps a recycled row from showing another item's
        // check.
        if (item.isSelect()){
            ((CheckBox) helper.getView(R.id.cb_Select)).setChecked(true);
        }else {
            ((CheckBox) helper.getView(R.id.cb_Select)).setChecked(false);
        }


        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));

        helper.setText(R.id.tv_Title, item.getClassroom_name());
        helper.setText(R.id.tv_Class_Hour, "课时："+item.getClass_hour());
        helper.setText(R.id.tv_InDate, "有效期："+item.getRemaining_days());
    }
}
