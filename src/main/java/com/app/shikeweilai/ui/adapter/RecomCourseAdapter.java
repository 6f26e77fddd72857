/*
 * Binds each recommended course to its row: the cover image, the name, the current price after a
 * yuan sign, and the enrolment count followed by 人已报名. Taps on the audition button go to the
 * child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.RecommendedSubjectBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecomCourseAdapter extends BaseQuickAdapter<RecommendedSubjectBean.DataBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RecommendedSubjectBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Audition);
        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Cover));
        helper.setText(R.id.tv_Name,item.getName());
        helper.setText(R.id.tv_Price,"￥"+item.getNow_price());
        helper.setText(R.id.tv_WillNum,item.getNumber()+"人已报名");
    }

    /**
     * The constructor is protected and passes 0 as the layout id, with no data list.
     */
    protected RecomCourseAdapter() {
        super(0);
    }
}
