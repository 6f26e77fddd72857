/*
 * Binds teacher search results: convert shows the teacher's name and description, then requests
 * the portrait. The image goes to a SearchTeacherHeadTarget built with a 60 dp by 60 dp size and
 * the row's view holder, so it is placed through that target rather than loaded directly into a
 * view.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchTeacherAdapter extends BaseQuickAdapter<SearchTeacherBean.DataBean.TeacherListBean.ListBean, BaseViewHolder> {

    public SearchTeacherAdapter(int layoutResId, @Nullable List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchTeacherBean.DataBean.TeacherListBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_Head, listBean.getName());
        baseViewHolder.setText(R.id.tv_Intro, listBean.getDesc());
        // CenterCrop runs before CircleCrop, so the image is first cut to the target size and then
        // masked to a circle.
        ImageLoader.with(mContext).load(listBean.getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()})).into(new SearchTeacherHeadTarget(this, AppConfig.dp2px(60.0F), AppConfig.dp2px(60.0F), baseViewHolder));
    }
}
