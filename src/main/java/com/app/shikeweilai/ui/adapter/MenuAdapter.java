/*
 * Binds menu entries with an empty name and a round icon that Glide loads into MenuIconTarget,
 * which receives the 60dp size and the view holder. The item is never read.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_Menu_Name,"");
        // CircleCrop is listed before CenterCrop, so the circle is cut first and the result is
        // then center-cropped.
        ImageLoader.with(mContext)
                .load("")
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transforms(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CircleCrop(),new com.bumptech.glide.load.resource.bitmap.CenterCrop()}))
                .into(new MenuIconTarget(this, AppConfig.dp2px(60), AppConfig.dp2px(60),helper));
    }

    protected MenuAdapter() {
        super(0);
    }
}
