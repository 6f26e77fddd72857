/*
 * Fills a reading-list row with blank title, date and author text, then asks for two images from
 * an empty source. The first is a cross-faded icon loaded straight into its ImageView, the second
 * a 21 dp avatar handed to a ReadIconTarget.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ReadAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The item, typed as Object, is not read, so every row is bound with the same content.
        helper.setText(R.id.tv_Title,"");
        helper.setText(R.id.tv_Date_Time,"");
        helper.setText(R.id.tv_Author,"");
        ImageLoader.with(mContext)
                .load("")
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        // CenterCrop runs before CircleCrop, so the image is first cut to the square 21 by 21 dp
        // bounds and the circle is then taken from that square.
        ImageLoader.with(mContext)
                .load("")
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.CircleCrop()}))
                .into(new ReadIconTarget(this, AppConfig.dp2px(21), AppConfig.dp2px(21), helper));

    }
}
