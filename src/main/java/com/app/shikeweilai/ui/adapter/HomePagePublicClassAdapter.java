/*
 * Binds each trial video shown in the home page's looping public-class pager, putting its image
 * into the icon view and its name into the title.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomePagePublicClassAdapter extends BaseQuickAdapter<TrialVideoBean.DataBean.ListBean, BaseViewHolder> {
    public HomePagePublicClassAdapter(int layoutResId, @Nullable List<TrialVideoBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrialVideoBean.DataBean.ListBean item) {
        // The image is centre-cropped to fill the icon view and cross-fades in once loaded; the
        // name is set right after, without waiting for the image.
        ImageLoader.with(mContext).load(item.getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                .into((ImageView) helper.getView(R.id.img_Class_Icon));
        helper.setText(R.id.tv_Class_Name, item.getName());
    }
}
