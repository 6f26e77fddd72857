/*
 * Binds the user's curriculum rows: cover, classroom name, total class hours and learner count.
 * The row also has a tv_Start button whose label depends on the remaining days and whose taps go
 * to the child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCurriculumAdapter extends BaseQuickAdapter<MyCurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public MyCurriculumAdapter(int layoutResId, @Nullable List<MyCurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, MyCurriculumBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Start);
        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Title,item.getClassroom_name());
        helper.setText(R.id.tv_Class_Hour,"共："+item.getClass_hour()+"课时");
        helper.setText(R.id.tv_People,item.getNumber()+"人已学习");
        // Only exactly 0 remaining days shows 已过期; any other value, including a negative one,
        // shows 开始学习.
        helper.setText(R.id.tv_Start,item.getRemaining_days()==0?"已过期":"开始学习");
    }

}
