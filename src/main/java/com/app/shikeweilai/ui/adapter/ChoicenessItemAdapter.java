/*
 * Binds each news item to a row with a title, a view count and a rounded thumbnail. Whether the
 * row shows its divider or its spacer depends on the list size and the row's position. The title
 * prefers the short name, and the count falls back to "0" when it is absent.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.ChoicenessNewBean;
import com.app.shikeweilai.utils.GlideApp;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoicenessItemAdapter extends BaseQuickAdapter<ChoicenessNewBean.ChoicenessNewsBean, BaseViewHolder> {

    public ChoicenessItemAdapter(int layoutResId, @Nullable List<ChoicenessNewBean.ChoicenessNewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChoicenessNewBean.ChoicenessNewsBean item) {
        // The divider is hidden and the spacer shown unless the list holds exactly two items and
        // this is row 0. With two items only row 0 keeps its divider; with one or three items
        // every row loses it.
        if (getData().size() != 2 || holder.getLayoutPosition() == 1){
            holder.getView(R.id.v_Line).setVisibility(View.GONE);
            holder.setVisible(R.id.s_Place,true);
        }
        // A null or empty short name falls back to the full name from getName().
        if (item.getShort_name() != null && !item.getShort_name().equals("")){
            holder.setText(R.id.tv_Title,item.getShort_name());
        }else {
            holder.setText(R.id.tv_Title,item.getName());
        }
        holder.setText(R.id.tv_Browse_Number,item.getView_count() != null ?item.getView_count(): "0");
        // CenterCrop runs before RoundedCorners(5), so the corners are cut on the cropped image.
        // The radius is in pixels, not dp, and the default icon shows until the load finishes.
        GlideApp.with(mContext)
                .load(item.getImg())
                .placeholder(R.drawable.default_new_icon)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new com.bumptech.glide.request.RequestOptions()
                .transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5)}))
                .into((ImageView) holder.getView(R.id.img_Icon));
    }
}
