/*
 * Binds news entries as rows of thumbnail, name and creation time. The thumbnail shows a default
 * icon until the image arrives, fades in, and is center-cropped and then rounded.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsTypeAdapter extends BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The list is raw, so element types are unchecked; an element that is not a ListBean fails
     * with ClassCastException when bound.
     */
    public NewsTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        // Transforms run in array order: the image is cropped to fill the view first, then its
        // corners are rounded with a 5-pixel radius.
        ImageLoader.with(mContext).load(item.getImg())
                .placeholder(R.drawable.default_new_icon)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new com.bumptech.glide.request.RequestOptions().transforms(new com.bumptech.glide.load.Transformation[]{
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5)}))
                .into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Time, item.getCreated_at());
    }
}
