/*
 * Binds article search results: convert loads the cover image into img_Icon and shows the article
 * name and its created_at text exactly as received, with no date formatting here.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//最新资讯动弹适配器
public class SearchNewAdapter extends BaseQuickAdapter<SearchArticleListBean.DataBean.ArticleListBean.ListBean, BaseViewHolder> {

    public SearchNewAdapter(int layoutResId, @Nullable List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchArticleListBean.DataBean.ArticleListBean.ListBean listBean) {
        // The transforms run in order: CenterCrop first fills the view's size, then
        // RoundedCorners(5) rounds the cropped bitmap with a 5 pixel radius. Cropping after
        // rounding could cut the rounded corners away.
        ImageLoader.with(mContext).load(listBean.getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5)})).into((ImageView) baseViewHolder.getView(R.id.img_Icon));
        baseViewHolder.setText(R.id.tv_Name, listBean.getName());
        baseViewHolder.setText(R.id.tv_Time, listBean.getCreated_at());
    }
}
